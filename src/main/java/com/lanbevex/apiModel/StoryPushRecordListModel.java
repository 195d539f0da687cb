/*
 * Holds a JSON response that carries a list of StoryPushRecordListRep entries plus LiveStatus and
 * ErrorMsg, each field bound to its capitalised JSON key by @SerializedName and accessed through
 * plain getters and setters.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.StoryPushRecordListRep;

import java.util.List;

public class StoryPushRecordListModel {

    /**
     * Starts as null and is returned as stored, so callers must allow for null when the
     * StoryPushRecordListReps key is missing.
     */
    @SerializedName("StoryPushRecordListReps")
    @Expose
    private List<StoryPushRecordListRep> storyPushRecordListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<StoryPushRecordListRep> getStoryPushRecordListReps() {
        return storyPushRecordListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setStoryPushRecordListReps(List<StoryPushRecordListRep> storyPushRecordListReps) {
        this.storyPushRecordListReps = storyPushRecordListReps;
    }

}
