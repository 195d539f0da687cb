/*
 * Gson response holder for an e-shop redeem list request. It pairs the list of EShopRedeemListRep
 * entries with a status and an error message, and it only stores and returns them.
 */
package com.lanbevex.apiModel.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.eshopredeem.EShopRedeemListRep;

import java.util.List;

public class EShopRedeemListModel {

    @SerializedName("EShopRedeemListReps")
    @Expose
    private List<EShopRedeemListRep> eShopRedeemListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public List<EShopRedeemListRep> getEShopRedeemListReps() {
        return eShopRedeemListReps;
    }

    public void setEShopRedeemListReps(List<EShopRedeemListRep> eShopRedeemListReps) {
        this.eShopRedeemListReps = eShopRedeemListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
