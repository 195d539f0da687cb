package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.JoinCampaignRep;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the same JSON keys as JoinCampaignModel, decoded by Gson, but its list getter never
 * returns null. Every other accessor passes values straight through.
 */
public class JoinClientMainCampaignModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("JoinCampaignReps")
    @Expose
    private List<JoinCampaignRep> joinCampaignReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * On the first call after a null, it stores a new empty ArrayList in the field and returns it,
     * so later calls get that same list and items added to it persist. If
     * setJoinCampaignReps(null) runs, the next call creates a fresh list.
     */
    public List<JoinCampaignRep> getJoinCampaignReps() {
        if (this.joinCampaignReps == null) {
            this.joinCampaignReps = new ArrayList<>();
        }
        return joinCampaignReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setJoinCampaignReps(List<JoinCampaignRep> joinCampaignReps) {
        this.joinCampaignReps = joinCampaignReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
