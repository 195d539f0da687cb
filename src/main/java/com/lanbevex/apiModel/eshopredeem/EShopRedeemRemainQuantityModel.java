/*
 * Gson response holder for the remaining quantity of one redeem setting. It carries that setting's
 * ID, the remaining count, a tip text, a status and an error message.
 */
package com.lanbevex.apiModel.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EShopRedeemRemainQuantityModel {

    @SerializedName("FUN_EShopRedeemSetting_ID")
    @Expose
    private String fUNEShopRedeemSettingID;
    /**
     * The count stays a String exactly as sent. Callers that compare it or do arithmetic with it
     * must parse it and handle a null or non-numeric value.
     */
    @SerializedName("RemainNum")
    @Expose
    private String remainNum;
    @SerializedName("TipContent")
    @Expose
    private String tipContent;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getFUNEShopRedeemSettingID() {
        return fUNEShopRedeemSettingID;
    }

    public void setFUNEShopRedeemSettingID(String fUNEShopRedeemSettingID) {
        this.fUNEShopRedeemSettingID = fUNEShopRedeemSettingID;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(String remainNum) {
        this.remainNum = remainNum;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }
}
