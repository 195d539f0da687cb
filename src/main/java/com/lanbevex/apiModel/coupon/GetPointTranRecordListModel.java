/*
 * Holds a Gson-mapped response with an error message, a live status code and a list of point
 * transaction record entries. Its list getter turns a null field into a stored empty ArrayList, so
 * callers never get null back.
 */
package com.lanbevex.apiModel.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.coupon.GetPointTranRecordListRep;

import java.util.ArrayList;
import java.util.List;

public class GetPointTranRecordListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetPointTranRecordListReps")
    @Expose
    private List<GetPointTranRecordListRep> getPointTranRecordListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<GetPointTranRecordListRep> getGetPointTranRecordListReps() {
        // The new list is kept in the field, so later calls return the same instance.
        if (getPointTranRecordListReps==null){
            getPointTranRecordListReps=new ArrayList<>();
        }
        return getPointTranRecordListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetPointTranRecordListReps(List<GetPointTranRecordListRep> getPointTranRecordListReps) {
        this.getPointTranRecordListReps = getPointTranRecordListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
