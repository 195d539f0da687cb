/*
 * Holds a JSON response that carries a list of StoryListRep entries with LiveStatus and ErrorMsg,
 * each mapped to its capitalised JSON key by @SerializedName and reached through plain getters and
 * setters.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.StoryListRep;

import java.util.ArrayList;
import java.util.List;

/**
 * 骑乘列表
 */
public class StoryListModel {

    /**
     * Initialised to an empty list, so when the StoryListReps key is absent the getter still
     * returns a list that can be looped over directly.
     */
    @SerializedName("StoryListReps")
    @Expose
    private List<StoryListRep> storyListReps = new ArrayList<>();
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

    public List<StoryListRep> getStoryListReps() {
        return storyListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setStoryListReps(List<StoryListRep> storyListReps) {
        this.storyListReps = storyListReps;
    }

}
