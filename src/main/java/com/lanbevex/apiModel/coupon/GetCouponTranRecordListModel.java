/*
 * Holds a Gson-mapped response with an error message, a live status code and a list of coupon
 * transaction record entries. The list getter swaps a null field for a new empty ArrayList and
 * stores it, so callers can iterate without a null check.
 */
package com.lanbevex.apiModel.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.coupon.GetCouponTranRecordListRep;

import java.util.ArrayList;
import java.util.List;

public class GetCouponTranRecordListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetCouponTranRecordListReps")
    @Expose
    private List<GetCouponTranRecordListRep> getCouponTranRecordListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<GetCouponTranRecordListRep> getGetCouponTranRecordListReps() {
        // Creating and storing the list once means caller additions persist across calls.
        if (getCouponTranRecordListReps==null){
            getCouponTranRecordListReps=new ArrayList<>();
        }
        return getCouponTranRecordListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetCouponTranRecordListReps(List<GetCouponTranRecordListRep> getCouponTranRecordListReps) {
        this.getCouponTranRecordListReps = getCouponTranRecordListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
