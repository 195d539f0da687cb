/*
 * Holds a JSON reply with status, campaign texts, tip strings and a list of
 * DrawlotsCampaignInfoRep entries, all mapped by key through Gson. The getter for the list
 * replaces a missing list with an empty one and keeps it, so callers can iterate or add without a
 * null check. The other accessors only read or write their one field.
 */
package com.lanbevex.apiModel.drawlots;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.drawlots.DrawlotsCampaignInfoRep;

import java.util.ArrayList;
import java.util.List;

public class GetDrawlotsCampaignInfoModel {


    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("CampaignTitle")
    @Expose
    private String campaignTitle;
    @SerializedName("CampaignContent")
    @Expose
    private String campaignContent;
    @SerializedName("TipRemainingQuantity")
    @Expose
    private String tipRemainingQuantity;
    @SerializedName("TipAlert")
    @Expose
    private String tipAlert;
    @SerializedName("isCanDrawlots")
    @Expose
    private String isCanDrawlots;
    @SerializedName("Tip")
    @Expose
    private String tip;
    /**
     * Starts as null, and stays null when the reply has no DrawlotsCampaignInfoReps key; the
     * getter handles that case.
     */
    @SerializedName("DrawlotsCampaignInfoReps")
    @Expose
    private List<DrawlotsCampaignInfoRep> drawlotsCampaignInfoReps = null;

    public String getCampaignContent() {
        return campaignContent;
    }

    public String getCampaignTitle() {
        return campaignTitle;
    }

    /**
     * On first call with a null list, stores a new empty ArrayList in the field, so later calls
     * return that same list and items added to it stay on this model.
     */
    public List<DrawlotsCampaignInfoRep> getDrawlotsCampaignInfoReps() {
        if (drawlotsCampaignInfoReps == null) {
            drawlotsCampaignInfoReps = new ArrayList<>();
        }
        return drawlotsCampaignInfoReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIsCanDrawlots() {
        return isCanDrawlots;
    }

    public Integer getLiveStatus() {
        return liveStatus;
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

    /**
     * Accepts null as is; the next getter call then puts a fresh empty list in its place.
     */
    public void setDrawlotsCampaignInfoReps(List<DrawlotsCampaignInfoRep> drawlotsCampaignInfoReps) {
        this.drawlotsCampaignInfoReps = drawlotsCampaignInfoReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsCanDrawlots(String isCanDrawlots) {
        this.isCanDrawlots = isCanDrawlots;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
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
