/*
 * Holds one Gson-parsed JSON response made of a status number, a message string and a list of
 * PointStoreRep entries, exposed through plain getters and setters. A key missing from the JSON
 * leaves its field null, so callers check the status and the list before using them.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.PointStoreRep;

import java.util.List;

public class PointStoreModel {
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("PointStoreReps")
    private List<PointStoreRep> pointStoreReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<PointStoreRep> getPointStoreReps() {
        return pointStoreReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setPointStoreReps(List<PointStoreRep> pointStoreReps) {
        this.pointStoreReps = pointStoreReps;
    }
}
