/*
 * Wraps a list of advertising entries with the shared ErrorMsg and LiveStatus fields, each bound
 * by Gson to its @SerializedName key.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.AdvertisingRep;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingModel {
    /**
     * Begins as an empty ArrayList, so a reply without AdvertisingReps leaves an empty list, not
     * null. An explicit JSON null still sets it to null.
     */
    @Expose
    @SerializedName("AdvertisingReps")
    private List<AdvertisingRep> advertisingReps = new ArrayList<AdvertisingRep>();
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    /**
     * Returns the list held in this model, not a copy.
     */
    public List<AdvertisingRep> getAdvertisingReps() {
        return advertisingReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setAdvertisingReps(List<AdvertisingRep> advertisingReps) {
        this.advertisingReps = advertisingReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
