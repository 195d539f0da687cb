/*
 * Gson response holder for the V2 e-shop redeem list grouped with company data, with a status and
 * an error message. It uses the same lazy empty-list getter as the plain V2 list model.
 */
package com.lanbevex.apiModel.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.eshopredeem.EShopRedeemListV2WithCompanyRep;

import java.util.ArrayList;
import java.util.List;

public class EShopRedeemListV2WithCompanyModel {

    @SerializedName("EShopRedeemListV2WithCompanyReps")
    @Expose
    private List<EShopRedeemListV2WithCompanyRep> eShopRedeemListV2WithCompanyReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public List<EShopRedeemListV2WithCompanyRep> getEShopRedeemListV2WithCompanyReps() {
        // Covers the case where the key is absent from the JSON. For example, {"LiveStatus":1}
        // leaves the list null, and the first call here creates and stores an empty ArrayList,
        // whose size() is 0. Every later call returns that same instance until a setter replaces
        // it.
        if(eShopRedeemListV2WithCompanyReps == null){
            eShopRedeemListV2WithCompanyReps = new ArrayList<>();
        }
        return eShopRedeemListV2WithCompanyReps;
    }

    public void setEShopRedeemListV2WithCompanyReps(List<EShopRedeemListV2WithCompanyRep> eShopRedeemListV2WithCompanyReps) {
        this.eShopRedeemListV2WithCompanyReps = eShopRedeemListV2WithCompanyReps;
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
