/*
 * Holds a reply of ErrorMsg, LiveStatus and a list of JoinCampaignRep entries, decoded by Gson by
 * key name. Unlike JoinClientMainCampaignModel, its list getter does not replace null with an
 * empty list.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.JoinCampaignRep;

import java.util.List;

public class JoinCampaignModel {
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Stays null when the reply has no JoinCampaignReps key, so callers must check before use.
     */
    @SerializedName("JoinCampaignReps")
    @Expose
    private List<JoinCampaignRep> joinCampaignReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<JoinCampaignRep> getJoinCampaignReps() {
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
