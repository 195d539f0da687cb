/*
 * Holds the reply to a scratch-card request as Gson maps it from JSON: each annotated field takes
 * the value of the exact key named in its @SerializedName, and the getters and setters read and
 * write those fields with no checks. The isReload flag is the one field with no JSON key, and it
 * changes only through setReload.
 */
package com.lanbevex.apiModel.scratch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddScratchCampaignModel {

    /**
     * Annotated fields have no initial value, so each one is null when its key is missing from the
     * reply.
     */
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("FUN_CampaignRedeemRuleScratchSortingMap_ID")
    @Expose
    private String fUNCampaignRedeemRuleScratchSortingMapID;
    @SerializedName("IsCanScratch")
    @Expose
    private String isCanScratch;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("Log_ScratchCardRecord_ID")
    @Expose
    private String logScratchCardRecordID;
    @SerializedName("RESULT")
    @Expose
    private String rESULT;
    @Expose
    @SerializedName("TipAlert")
    private String tipAlert;
    @Expose
    @SerializedName("ScratchTip")
    private String scratchTip;

    @Expose
    @SerializedName("TipRemainingQuantity")
    private String tipRemainingQuantity;

    private boolean isReload = false;


    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFUNCampaignRedeemRuleScratchSortingMapID() {
        return fUNCampaignRedeemRuleScratchSortingMapID;
    }

    public String getIsCanScratch() {
        return isCanScratch;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getLogScratchCardRecordID() {
        return logScratchCardRecordID;
    }

    public String getRESULT() {
        return rESULT;
    }

    public String getScratchTip() { return scratchTip; }

    public String getTipAlert() { return tipAlert; }

    public String getTipRemainingQuantity() { return tipRemainingQuantity; }

    public boolean isReload() { return isReload; }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFUNCampaignRedeemRuleScratchSortingMapID(String fUNCampaignRedeemRuleScratchSortingMapID) {
        this.fUNCampaignRedeemRuleScratchSortingMapID = fUNCampaignRedeemRuleScratchSortingMapID;
    }

    public void setIsCanScratch(String isCanScratch) {
        this.isCanScratch = isCanScratch;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLogScratchCardRecordID(String logScratchCardRecordID) {
        this.logScratchCardRecordID = logScratchCardRecordID;
    }

    public void setRESULT(String rESULT) {
        this.rESULT = rESULT;
    }

    public void setReload(boolean reload) { isReload = reload; }

    public void setScratchTip(String scratchTip) { this.scratchTip = scratchTip; }

    public void setTipAlert(String tipAlert) { this.tipAlert = tipAlert; }

    public void setTipRemainingQuantity(String tipRemainingQuantity) { this.tipRemainingQuantity = tipRemainingQuantity; }
}
