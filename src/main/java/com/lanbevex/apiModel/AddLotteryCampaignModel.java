/*
 * Holds a lottery reply: an eligibility flag, a sorting-map id, three tip texts and the shared
 * ErrorMsg and LiveStatus fields, all bound by Gson to the @SerializedName keys and exposed by
 * plain getters and setters. Every field is a String except LiveStatus, so the flag and the
 * remaining quantity need text comparison or parsing before use.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddLotteryCampaignModel {
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    /**
     * The getter and setter keep the uppercase FUN prefix while the field starts lowercase. Gson
     * binds through the field and its key, so accessor names do not affect parsing.
     */
    @Expose
    @SerializedName("FUN_CampaignRedeemRuleSortingMap_ID")
    private String fUNCampaignRedeemRuleSortingMapID;
    /**
     * This key is lowerCamel, unlike its neighbours, and must match the JSON exactly because Gson
     * compares names case-sensitively.
     */
    @Expose
    @SerializedName("isCanLottery")
    private String isCanLottery;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("LotteryTip")
    private String lotteryTip;
    @Expose
    @SerializedName("TipAlert")
    private String tipAlert;
    @Expose
    @SerializedName("TipRemainingQuantity")
    private String tipRemainingQuantity;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFUNCampaignRedeemRuleSortingMapID() {
        return fUNCampaignRedeemRuleSortingMapID;
    }

    public String getIsCanLottery() {
        return isCanLottery;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getLotteryTip() {
        return lotteryTip;
    }

    public String getTipAlert() {
        return tipAlert;
    }

    public String getTipRemainingQuantity() {
        return tipRemainingQuantity;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFUNCampaignRedeemRuleSortingMapID(String fUNCampaignRedeemRuleSortingMapID) {
        this.fUNCampaignRedeemRuleSortingMapID = fUNCampaignRedeemRuleSortingMapID;
    }

    public void setIsCanLottery(String isCanLottery) {
        this.isCanLottery = isCanLottery;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLotteryTip(String lotteryTip) {
        this.lotteryTip = lotteryTip;
    }

    public void setTipAlert(String tipAlert) {
        this.tipAlert = tipAlert;
    }

    public void setTipRemainingQuantity(String tipRemainingQuantity) {
        this.tipRemainingQuantity = tipRemainingQuantity;
    }
}
