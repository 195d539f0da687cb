/*
 * Holds a JSON response that carries a list of StoreListRep entries with LiveStatus and ErrorMsg,
 * each mapped to its capitalised JSON key by @SerializedName and reached through plain getters and
 * setters.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.StoreListRep;

import java.util.List;

/**
 * 里程碑地圖：商店列表
 */
public class StoreListModel {

    /**
     * Starts as null and is returned as stored, so code that reads it must allow for null when the
     * StoreListReps key is absent.
     */
    @SerializedName("StoreListReps")
    @Expose
    private List<StoreListRep> storeListReps = null;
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

    public List<StoreListRep> getStoreListReps() {
        return storeListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setStoreListReps(List<StoreListRep> storeListReps) {
        this.storeListReps = storeListReps;
    }

}
