/*
 * Gson response holder for the V2 e-shop redeem list, with a status and an error message. Unlike a
 * plain getter, the list getter never returns null.
 */
package com.lanbevex.apiModel.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.eshopredeem.EShopRedeemListV2Rep;

import java.util.ArrayList;
import java.util.List;

public class EShopRedeemListV2Model {

    @SerializedName("EShopRedeemListV2Reps")
    @Expose
    private List<EShopRedeemListV2Rep> eShopRedeemListV2Reps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public List<EShopRedeemListV2Rep> getEShopRedeemListV2Reps() {
        // A missing key leaves the field null. The first get then creates an empty ArrayList and
        // stores it, so a caller looping over the result sees zero items instead of failing. Later
        // adds to the returned list stay in the model.
        if(eShopRedeemListV2Reps == null){
            eShopRedeemListV2Reps = new ArrayList<>();
        }
        return eShopRedeemListV2Reps;
    }

    public void setEShopRedeemListV2Reps(List<EShopRedeemListV2Rep> eShopRedeemListV2Reps) {
        // Setting null is allowed; the next get replaces it with a new empty list.
        this.eShopRedeemListV2Reps = eShopRedeemListV2Reps;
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
