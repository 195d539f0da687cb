/*
 * Holds a JSON response that carries a list of ShopRedeemRecordRep entries plus LiveStatus and
 * ErrorMsg, each field bound to its capitalised JSON key by @SerializedName and exposed through
 * plain getters and setters.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.ShopRedeemRecordRep;

import java.util.List;

public class ShopRedeemRecordModel {

    /**
     * Starts as null and the getter returns it unchanged, so a response without
     * ShopRedeemRecordReps gives callers null rather than an empty list.
     */
    @SerializedName("ShopRedeemRecordReps")
    @Expose
    private List<ShopRedeemRecordRep> shopRedeemRecordReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<ShopRedeemRecordRep> getShopRedeemRecordReps() {
        return shopRedeemRecordReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setShopRedeemRecordReps(List<ShopRedeemRecordRep> shopRedeemRecordReps) {
        this.shopRedeemRecordReps = shopRedeemRecordReps;
    }

}
