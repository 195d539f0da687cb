/*
 * Holds a JSON response that carries a list of StoryScoreRecordListRep entries together with
 * LiveStatus and ErrorMsg, each field bound to its JSON key through @SerializedName and read or
 * replaced through plain accessors.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.StoryScoreRecordListRep;

import java.util.List;

/**
 * 骑乘评分：骑乘评分记录列表紀錄
 */

public class StoryScoreRecordListModel {

    /**
     * Starts as null, and the getter hands it back unchanged, so a response that omits
     * StoryScoreRecordListReps leaves callers holding null instead of an empty list.
     */
    @SerializedName("StoryScoreRecordListReps")
    @Expose
    private List<StoryScoreRecordListRep> storyScoreRecordListReps = null;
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

    public List<StoryScoreRecordListRep> getStoryScoreRecordListReps() {
        return storyScoreRecordListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setStoryScoreRecordListReps(List<StoryScoreRecordListRep> storyScoreRecordListReps) {
        this.storyScoreRecordListReps = storyScoreRecordListReps;
    }

}
