/*
 * Holds one shared-story row as Gson maps it from JSON, with getters and no setters.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson row of the member share record reply: the shared story.
 */
public class MemberShareRecordRep {

    @Expose
    @SerializedName("FUN_Story_ID")
    private String fUNStoryID;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Content")
    private String content;
    /**
     * Path keeps the server's string as is; nothing here checks it, and a missing key leaves it
     * null.
     */
    @Expose
    @SerializedName("Path")
    private String path;
    @Expose
    @SerializedName("CreateDate")
    private String createDate;

    public String getFUNStoryID() {
        return fUNStoryID;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPath() {
        return path;
    }

    public String getCreateDate() {
        return createDate;
    }
}
