/*
 * Holds a JSON response that carries a list of ShopRedeemListWithCompanyRep entries alongside
 * LiveStatus and ErrorMsg, each bound to its JSON key through @SerializedName. The getters and
 * setters read and replace the fields directly.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.ShopRedeemListWithCompanyRep;

import java.util.List;

public class ShopRedeemListWithCompanyModel {

    /**
     * Unlike the list in ShopRedeemListModel, this one starts as null and its getter does no
     * substitution, so callers must handle null when the key is missing.
     */
    @SerializedName("ShopRedeemListWithCompanyReps")
    @Expose
    private List<ShopRedeemListWithCompanyRep> shopRedeemListWithCompanyReps = null;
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

    public List<ShopRedeemListWithCompanyRep> getShopRedeemListWithCompanyReps() {
        return shopRedeemListWithCompanyReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setShopRedeemListWithCompanyReps(List<ShopRedeemListWithCompanyRep> shopRedeemListWithCompanyReps) {
        this.shopRedeemListWithCompanyReps = shopRedeemListWithCompanyReps;
    }

}
