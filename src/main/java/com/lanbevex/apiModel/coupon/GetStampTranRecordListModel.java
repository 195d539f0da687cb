/*
 * Holds a Gson-mapped response with an error message, a live status code and a list of stamp
 * transaction record entries. The list getter replaces a null field with a stored empty ArrayList,
 * so callers can loop over it directly.
 */
package com.lanbevex.apiModel.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.coupon.GetStampTranRecordListRep;

import java.util.ArrayList;
import java.util.List;

public class GetStampTranRecordListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetStampTranRecordListReps")
    @Expose
    private List<GetStampTranRecordListRep> getStampTranRecordListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<GetStampTranRecordListRep> getGetStampTranRecordListReps() {
        if (getStampTranRecordListReps==null){
            getStampTranRecordListReps=new ArrayList <>();
        }
        return getStampTranRecordListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetStampTranRecordListReps(List<GetStampTranRecordListRep> getStampTranRecordListReps) {
        // Passing null here is allowed; the next getter call replaces it with a new empty list.
        this.getStampTranRecordListReps = getStampTranRecordListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
