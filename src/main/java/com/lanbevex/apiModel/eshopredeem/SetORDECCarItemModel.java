/*
 * Holds a parsed reply with a list of campaign check records, an error message and a live status
 * code, each mapped by Gson from its @SerializedName key. The list getter turns a missing list
 * into a stored empty one, so callers can loop over it directly.
 */
package com.lanbevex.apiModel.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.eshopredeem.CheckORDECCampaignRep;

import java.util.ArrayList;
import java.util.List;

public class SetORDECCarItemModel {

    @SerializedName("CheckORDECCampaignReps")
    @Expose
    private List<CheckORDECCampaignRep> checkORDECCampaignReps = null;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    /**
     * Creates the empty list only once and keeps it in the field; a caller that adds to the
     * returned list changes this model's data.
     */
    public List<CheckORDECCampaignRep> getCheckORDECCampaignReps() {
        if (checkORDECCampaignReps == null){
            checkORDECCampaignReps = new ArrayList<>();
        }
        return checkORDECCampaignReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * May be null when the reply has no "LiveStatus" key, so compare with equals or check for null
     * before unboxing.
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Stores the reference as given; null here falls back to the lazy empty list on the next get.
     */
    public void setCheckORDECCampaignReps(List<CheckORDECCampaignRep> checkORDECCampaignReps) {
        this.checkORDECCampaignReps = checkORDECCampaignReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
