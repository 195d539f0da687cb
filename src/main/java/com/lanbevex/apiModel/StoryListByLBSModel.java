/*
 * Holds a JSON response that carries a list of StoryListByLBSRep entries together with LiveStatus
 * and ErrorMsg, each field bound to its JSON key through @SerializedName and read or replaced
 * through plain accessors.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.StoryListByLBSRep;

import java.util.List;

/**
 * 里程碑地圖：骑乘列表
 */

public class StoryListByLBSModel {

    /**
     * Starts as null and the getter does not substitute an empty list, so a response without
     * StoryListByLBSReps gives callers null.
     */
    @SerializedName("StoryListByLBSReps")
    @Expose
    private List<StoryListByLBSRep> storyListByLBSReps = null;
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

    public List<StoryListByLBSRep> getStoryListByLBSReps() {
        return storyListByLBSReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setStoryListByLBSReps(List<StoryListByLBSRep> storyListByLBSReps) {
        this.storyListByLBSReps = storyListByLBSReps;
    }

}
