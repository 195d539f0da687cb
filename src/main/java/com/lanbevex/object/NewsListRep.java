/*
 * Plain data holder for one news item that Gson maps from JSON. Each field is read from the key in
 * its SerializedName annotation, and Expose keeps it included when a Gson instance is set to
 * honour that annotation. All values, the id and dates included, stay the strings as received;
 * nothing is parsed or checked here.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsListRep {

    @SerializedName("Content")
    @Expose
    private String content;
    /**
     * Creation, start, end and show-start times are raw strings, so any ordering or comparison
     * must parse them first.
     */
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("Day")
    @Expose
    private String day;
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    /**
     * The key FUN_News_ID fills the field fUNNewsID, whose accessors are getFUNNewsID and
     * setFUNNewsID.
     */
    @SerializedName("FUN_News_ID")
    @Expose
    private String fUNNewsID;
    @SerializedName("StartDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("Title")
    @Expose
    private String title;
    /**
     * ShowStartDateTime is a separate key from StartDateTime, and each is kept on its own.
     */
    @SerializedName("ShowStartDateTime")
    @Expose
    private String showStartDateTime;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDay() {
        return day;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getFUNNewsID() {
        return fUNNewsID;
    }

    public String getShowStartDateTime() {
        return showStartDateTime;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setFUNNewsID(String fUNNewsID) {
        this.fUNNewsID = fUNNewsID;
    }

    public void setShowStartDateTime(String showStartDateTime) {
        this.showStartDateTime = showStartDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
