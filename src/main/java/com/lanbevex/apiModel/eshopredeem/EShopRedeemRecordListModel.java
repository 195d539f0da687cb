/*
 * Gson response holder for the e-shop redeem record list. It carries the record entries, a status,
 * an error message and a search URL sent with the list. Every accessor returns or replaces a field
 * directly, with no defaults.
 */
package com.lanbevex.apiModel.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.eshopredeem.EShopRedeemRecordListRep;

import java.util.List;

public class EShopRedeemRecordListModel {

    @SerializedName("EShopRedeemRecordListReps")
    @Expose
    private List<EShopRedeemRecordListRep> eShopRedeemRecordListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("SearchUrl")
    @Expose
    private String searchUrl;

    public List<EShopRedeemRecordListRep> getEShopRedeemRecordListReps() {
        // Returns null, not an empty list, when the response omits the records key, because the
        // field starts as null and Gson leaves it untouched.
        return eShopRedeemRecordListReps;
    }

    public void setEShopRedeemRecordListReps(List<EShopRedeemRecordListRep> eShopRedeemRecordListReps) {
        this.eShopRedeemRecordListReps = eShopRedeemRecordListReps;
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

    public String getSearchUrl() {
        return searchUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }
}
