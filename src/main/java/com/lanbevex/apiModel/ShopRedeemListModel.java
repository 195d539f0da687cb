/*
 * Holds a JSON response that carries a list of ShopRedeemListRep entries together with the
 * LiveStatus and ErrorMsg fields, with Gson's @SerializedName binding each capitalised key to its
 * field.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.ShopRedeemListRep;

import java.util.ArrayList;
import java.util.List;

public class ShopRedeemListModel {

    /**
     * The list starts empty rather than null, so if the ShopRedeemListReps key is absent from the
     * JSON, the getter returns an empty list that callers can iterate without a null check.
     */
    @SerializedName("ShopRedeemListReps")
    @Expose
    private List<ShopRedeemListRep> shopRedeemListReps = new ArrayList<>();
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

    public List<ShopRedeemListRep> getShopRedeemListReps() {
        return shopRedeemListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setShopRedeemListReps(List<ShopRedeemListRep> shopRedeemListReps) {
        this.shopRedeemListReps = shopRedeemListReps;
    }

}
