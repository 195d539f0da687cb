/*
 * Holds one decoded reply with a list of JoinCampaignRep entries, an error message and a status
 * number, each filled by Gson from the JSON key in its SerializedName annotation. Reading the list
 * never yields null.
 */
package com.lanbevex.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.JoinCampaignRep;

import java.util.ArrayList;
import java.util.List;

public class JoinDiscountCampaignModel {

    @SerializedName("JoinCampaignReps")
    @Expose
    private List<JoinCampaignRep> joinCampaignReps = null;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * A null field, from an absent key or from the setter, is replaced by a stored empty ArrayList
     * before it is returned.
     */
    public List<JoinCampaignRep> getJoinCampaignReps() {
        if (this.joinCampaignReps == null)
            this.joinCampaignReps = new ArrayList<>();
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
