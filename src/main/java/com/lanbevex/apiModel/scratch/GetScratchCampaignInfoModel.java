/*
 * Carries the campaign-info reply for the scratch feature: Gson fills the fields from the JSON
 * keys named in @SerializedName, including two lists of nested item types. The two list getters
 * never return null: when the field is null they create an empty ArrayList and keep it. That
 * covers a missing key, a key sent as null, and a list cleared through a setter. The other getters
 * and setters pass values straight through.
 */
package com.lanbevex.apiModel.scratch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.scratch.GetScratchNotReloadListRep;
import com.lanbevex.object.scratch.ScratchCampaignInfoRep;

import java.util.ArrayList;
import java.util.List;

public class GetScratchCampaignInfoModel {

    @Expose
    @SerializedName("CampaignContent")
    private String campaignContent;

    @Expose
    @SerializedName("CampaignTitle")
    private String campaignTitle;

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    @Expose
    @SerializedName("ScratchCampaignInfoReps")
    private List<ScratchCampaignInfoRep> scratchCampaignInfoReps = null;

    @Expose
    @SerializedName("GetScratchNotReloadListReps")
    private List<GetScratchNotReloadListRep> getScratchNotReloadListReps = null;

    @Expose
    @SerializedName("IsCanScratch")
    private String isCanScratch;

    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    @Expose
    @SerializedName("Tip")
    private String tip;

    @Expose
    @SerializedName("TipAlert")
    private String tipAlert;

    @Expose
    @SerializedName("TipRemainingQuantity")
    private String tipRemainingQuantity;

    public String getCampaignContent() {
        return campaignContent;
    }

    public String getCampaignTitle() {
        return campaignTitle;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it or removing from it changes this
     * model; a null field is replaced by a new empty list that later calls also return.
     */
    public List<GetScratchNotReloadListRep> getGetScratchNotReloadListReps() {
        if(getScratchNotReloadListReps==null)
            getScratchNotReloadListReps = new ArrayList<>();
        return getScratchNotReloadListReps;
    }

    public String getIsCanScratch() {
        return isCanScratch;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Uses the same lazy rule as the other list getter: the first call on a null field stores an
     * empty ArrayList, so callers can loop over the result without a null check.
     */
    public List<ScratchCampaignInfoRep> getScratchCampaignInfoReps() {
        if(scratchCampaignInfoReps==null)
            scratchCampaignInfoReps = new ArrayList<>();
        return scratchCampaignInfoReps;
    }

    public String getTip() { return tip; }

    public String getTipAlert() { return tipAlert; }

    public String getTipRemainingQuantity() { return tipRemainingQuantity; }

    public void setCampaignContent(String campaignContent) {
        this.campaignContent = campaignContent;
    }

    public void setCampaignTitle(String campaignTitle) {
        this.campaignTitle = campaignTitle;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetScratchNotReloadListReps(List<GetScratchNotReloadListRep> getScratchNotReloadListReps) {
        this.getScratchNotReloadListReps = getScratchNotReloadListReps;
    }

    public void setIsCanScratch(String isCanScratch) {
        this.isCanScratch = isCanScratch;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * Passing null here is allowed; the next getScratchCampaignInfoReps call then swaps in an
     * empty list.
     */
    public void setScratchCampaignInfoReps(List<ScratchCampaignInfoRep> scratchCampaignInfoReps) {
        this.scratchCampaignInfoReps = scratchCampaignInfoReps;
    }

    public void setTip(String tip) { this.tip = tip; }

    public void setTipAlert(String tipAlert) { this.tipAlert = tipAlert; }

    public void setTipRemainingQuantity(String tipRemainingQuantity) { this.tipRemainingQuantity = tipRemainingQuantity; }
}
