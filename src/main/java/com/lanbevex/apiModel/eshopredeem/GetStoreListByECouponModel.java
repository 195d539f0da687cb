/*
 * Carries a parsed reply with an error message, a live status code and a list of store records,
 * mapped by Gson from the keys named in each @SerializedName.
 */
package com.lanbevex.apiModel.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.eshopredeem.GetStoreListByECouponRep;

import java.util.List;

public class GetStoreListByECouponModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetStoreListByECouponReps")
    @Expose
    private List<GetStoreListByECouponRep> getStoreListByECouponReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns the field exactly as stored, so it is null when the reply had no
     * "GetStoreListByECouponReps" key and the setter was never called; callers must check before
     * iterating.
     */
    public List<GetStoreListByECouponRep> getGetStoreListByECouponReps() {
        return getStoreListByECouponReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Stores the given list reference itself, null included, with no copy made.
     */
    public void setGetStoreListByECouponReps(List<GetStoreListByECouponRep> getStoreListByECouponReps) {
        this.getStoreListByECouponReps = getStoreListByECouponReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
