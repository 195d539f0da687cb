/*
 * Receives a JSON response through Gson holding an error message, a boxed status and a list of
 * PreferentialCampaignStoreRep entries. Each field maps to the exact, case-sensitive key in its
 * SerializedName annotation.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.PreferentialCampaignStoreRep;

import java.util.List;

public class PreferentialCampaignStoreModel {
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    /**
     * Null until the PreferentialCampaignStoreReps key is present; an empty JSON array yields an
     * empty list, not null.
     */
    @Expose
    @SerializedName("PreferentialCampaignStoreReps")
    private List<PreferentialCampaignStoreRep> preferentialCampaignStoreReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<PreferentialCampaignStoreRep> getPreferentialCampaignStoreReps() {
        return preferentialCampaignStoreReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setPreferentialCampaignStoreReps(List<PreferentialCampaignStoreRep> preferentialCampaignStoreReps) {
        this.preferentialCampaignStoreReps = preferentialCampaignStoreReps;
    }
}
