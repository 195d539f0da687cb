package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.GetStoryListByCompanyIDRep;

import java.util.List;

/**
 * Decoded form of a reply with ErrorMsg, LiveStatus and a GetStoryListByCompanyIDRep list; Gson
 * assigns the fields by key and the getters and setters expose them unchanged. Any key the reply
 * omits leaves its field null.
 */
public class GetStoryListByCompanyIDModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Callers get the list itself rather than a copy, so adding or removing items changes this
     * model's state.
     */
    @SerializedName("GetStoryListByCompanyIDReps")
    @Expose
    private List<GetStoryListByCompanyIDRep> getStoryListByCompanyIDReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<GetStoryListByCompanyIDRep> getGetStoryListByCompanyIDReps() {
        return getStoryListByCompanyIDReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetStoryListByCompanyIDReps(List<GetStoryListByCompanyIDRep> getStoryListByCompanyIDReps) {
        this.getStoryListByCompanyIDReps = getStoryListByCompanyIDReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
