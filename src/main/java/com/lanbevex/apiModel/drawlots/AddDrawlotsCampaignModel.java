/*
 * Holds a JSON reply whose keys Gson maps onto the fields through @SerializedName, with @Expose
 * keeping each field when Gson skips unannotated ones. Apart from LiveStatus, every value is kept
 * as a String exactly as sent, so callers must parse any count or flag themselves. Each getter and
 * setter only reads or writes its one field, with no checks.
 */
package com.lanbevex.apiModel.drawlots;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddDrawlotsCampaignModel {

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * The JSON key keeps its lower-case "is" prefix, so the key must stay spelled exactly this way
     * for Gson to fill the field.
     */
    @SerializedName("isCanDrawlots")
    @Expose
    private String isCanDrawlots;
    /**
     * Kept as text, not a number, so Gson never fails on a non-numeric value; any arithmetic needs
     * the caller to parse it.
     */
    @SerializedName("TipRemainingQuantity")
    @Expose
    private String tipRemainingQuantity;
    @SerializedName("TipAlert")
    @Expose
    private String tipAlert;
    @SerializedName("DrawlotsTip")
    @Expose
    private String drawlotsTip;
    /**
     * The long underscored key is mapped onto one camel-case field; the getter and setter names
     * follow the field, not the key.
     */
    @SerializedName("FUN_CampaignRedeemRuleDrawlotsSortingMap_ID")
    @Expose
    private String fUNCampaignRedeemRuleDrawlotsSortingMapID;
    /**
     * The upper-case key RESULT is bound to rESULT, and the accessors are getRESULT and setRESULT,
     * so callers use those names.
     */
    @SerializedName("RESULT")
    @Expose
    private String rESULT;

    public String getDrawlotsTip() {
        return drawlotsTip;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFUNCampaignRedeemRuleDrawlotsSortingMapID() {
        return fUNCampaignRedeemRuleDrawlotsSortingMapID;
    }

    public String getIsCanDrawlots() {
        return isCanDrawlots;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getRESULT() {
        return rESULT;
    }

    public String getTipAlert() {
        return tipAlert;
    }

    public String getTipRemainingQuantity() {
        return tipRemainingQuantity;
    }

    public void setDrawlotsTip(String drawlotsTip) {
        this.drawlotsTip = drawlotsTip;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFUNCampaignRedeemRuleDrawlotsSortingMapID(String fUNCampaignRedeemRuleDrawlotsSortingMapID) {
        this.fUNCampaignRedeemRuleDrawlotsSortingMapID = fUNCampaignRedeemRuleDrawlotsSortingMapID;
    }

    public void setIsCanDrawlots(String isCanDrawlots) {
        this.isCanDrawlots = isCanDrawlots;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setRESULT(String rESULT) {
        this.rESULT = rESULT;
    }

    public void setTipAlert(String tipAlert) {
        this.tipAlert = tipAlert;
    }

    public void setTipRemainingQuantity(String tipRemainingQuantity) {
        this.tipRemainingQuantity = tipRemainingQuantity;
    }

}
