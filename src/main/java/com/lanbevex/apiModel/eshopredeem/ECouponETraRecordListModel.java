/*
 * Holds a JSON reply with LiveStatus, ErrorMsg and a list of ECouponETraRecordListRep entries,
 * which Gson fills by key.
 */
package com.lanbevex.apiModel.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.eshopredeem.ECouponETraRecordListRep;

import java.util.List;

public class ECouponETraRecordListModel {

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("ECouponETraRecordListReps")
    @Expose
    private List<ECouponETraRecordListRep> eCouponETraRecordListReps = null;

    /**
     * Unlike the list getters of the other models, this one returns the field as is, so it gives
     * null when the reply had no list key or null was set; callers must check before iterating.
     */
    public List<ECouponETraRecordListRep> getECouponETraRecordListReps() {
        return eCouponETraRecordListReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setECouponETraRecordListReps(List<ECouponETraRecordListRep> eCouponETraRecordListReps) {
        this.eCouponETraRecordListReps = eCouponETraRecordListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
