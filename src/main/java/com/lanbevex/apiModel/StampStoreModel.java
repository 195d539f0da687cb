/*
 * Holds a JSON response that carries a list of StampStoreRep entries plus LiveStatus and ErrorMsg,
 * each field bound to its JSON key by @SerializedName and read or replaced through plain
 * accessors.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.StampStoreRep;

import java.util.List;

public class StampStoreModel {

    /**
     * Starts as null with no fallback in the getter, so a response lacking StampStoreReps leaves
     * callers holding null.
     */
    @SerializedName("StampStoreReps")
    @Expose
    private List<StampStoreRep> stampStoreReps = null;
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

    public List<StampStoreRep> getStampStoreReps() {
        return stampStoreReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setStampStoreReps(List<StampStoreRep> stampStoreReps) {
        this.stampStoreReps = stampStoreReps;
    }

}
