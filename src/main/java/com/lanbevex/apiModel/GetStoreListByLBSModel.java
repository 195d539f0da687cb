package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.GetStoreListByLBSRep;

import java.util.List;

/**
 * Holds a reply of ErrorMsg, LiveStatus and a list of GetStoreListByLBSRep entries; Gson fills it
 * by key name and the accessors neither copy nor validate. A key the JSON lacks leaves its field
 * null.
 */
public class GetStoreListByLBSModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * The getter returns this same list object, so changes a caller makes to it are visible to
     * anyone else holding this model.
     */
    @SerializedName("GetStoreListByLBSReps")
    @Expose
    private List<GetStoreListByLBSRep> getStoreListByLBSReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<GetStoreListByLBSRep> getGetStoreListByLBSReps() {
        return getStoreListByLBSReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetStoreListByLBSReps(List<GetStoreListByLBSRep> getStoreListByLBSReps) {
        this.getStoreListByLBSReps = getStoreListByLBSReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
