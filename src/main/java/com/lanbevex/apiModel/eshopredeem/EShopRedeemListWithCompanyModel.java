/*
 * Gson response holder for the e-shop redeem list with company data, with a status and an error
 * message. Its getter, unlike the V2 variant, hands back the field exactly as Gson left it.
 */
package com.lanbevex.apiModel.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.eshopredeem.EShopRedeemListWithCompanyRep;

import java.util.List;

public class EShopRedeemListWithCompanyModel {

    @SerializedName("EShopRedeemListWithCompanyReps")
    @Expose
    private List<EShopRedeemListWithCompanyRep> eShopRedeemListWithCompanyReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public List<EShopRedeemListWithCompanyRep> getEShopRedeemListWithCompanyReps() {
        // Can return null when the response has no "EShopRedeemListWithCompanyReps" key, so
        // callers must check before iterating.
        return eShopRedeemListWithCompanyReps;
    }

    public void setEShopRedeemListWithCompanyReps(List<EShopRedeemListWithCompanyRep> eShopRedeemListWithCompanyReps) {
        this.eShopRedeemListWithCompanyReps = eShopRedeemListWithCompanyReps;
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
