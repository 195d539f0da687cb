/*
 * Holds the JSON reply that carries campaign text, tip strings, a status code and a list of
 * LotteryCampaignInfoRep entries. Gson fills each private field from the key named in its
 * @SerializedName, and callers read the values through the getters. The setters let the same
 * object be built or changed by hand. No method checks or converts a value, so any key the reply
 * leaves out stays null.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.LotteryCampaignInfoRep;

import java.util.List;

public class GetLotteryCampaignInfoModel {
    @SerializedName("CampaignContent")
    @Expose
    private String campaignContent;
    @SerializedName("CampaignTitle")
    @Expose
    private String campaignTitle;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Kept as a String rather than a boolean, so callers compare text. The key starts in
     * lowercase, unlike its neighbours, and Gson matches key names exactly.
     */
    @SerializedName("isCanLottery")
    @Expose
    private String isCanLottery;
    /**
     * Boxed Integer, so a missing key leaves null; writing int s = getLiveStatus() then throws
     * NullPointerException.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Stays null, not empty, when the key is absent or JSON null, so check before iterating; a
     * JSON [] gives an empty list.
     */
    @SerializedName("LotteryCampaignInfoReps")
    @Expose
    private List<LotteryCampaignInfoRep> lotteryCampaignInfoReps = null;
    @SerializedName("Tip")
    @Expose
    private String tip;
    @SerializedName("TipAlert")
    @Expose
    private String tipAlert;
    /**
     * A count held as text: a JSON number 3 is stored by Gson as the string "3", so parse it
     * before doing arithmetic.
     */
    @SerializedName("TipRemainingQuantity")
    @Expose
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

    public String getIsCanLottery() {
        return isCanLottery;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<LotteryCampaignInfoRep> getLotteryCampaignInfoReps() {
        return lotteryCampaignInfoReps;
    }

    public String getTip() {
        return tip;
    }

    public String getTipAlert() {
        return tipAlert;
    }

    public String getTipRemainingQuantity() {
        return tipRemainingQuantity;
    }

    public void setCampaignContent(String campaignContent) {
        this.campaignContent = campaignContent;
    }

    public void setCampaignTitle(String campaignTitle) {
        this.campaignTitle = campaignTitle;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsCanLottery(String isCanLottery) {
        this.isCanLottery = isCanLottery;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLotteryCampaignInfoReps(List<LotteryCampaignInfoRep> lotteryCampaignInfoReps) {
        this.lotteryCampaignInfoReps = lotteryCampaignInfoReps;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTipAlert(String tipAlert) {
        this.tipAlert = tipAlert;
    }

    public void setTipRemainingQuantity(String tipRemainingQuantity) {
        this.tipRemainingQuantity = tipRemainingQuantity;
    }

}
