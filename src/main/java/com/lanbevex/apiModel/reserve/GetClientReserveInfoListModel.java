/*
 * Maps a JSON reply of an error message, a status number and a list of GetClientReserveInfoListRep
 * entries, using Gson names that match the keys exactly.
 */
package com.lanbevex.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.reserve.GetClientReserveInfoListRep;

import java.util.ArrayList;
import java.util.List;

public class GetClientReserveInfoListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    @SerializedName("GetClientReserveInfoListReps")
    @Expose
    private List<GetClientReserveInfoListRep> getClientReserveInfoListReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Returns the boxed value, so unboxing it into an int throws a NullPointerException when the
     * reply had no LiveStatus key.
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * Swaps a null field for a new empty ArrayList and stores it. This getter never returns null,
     * and items added through it persist in the model.
     */
    public List<GetClientReserveInfoListRep> getGetClientReserveInfoListReps() {
        if (getClientReserveInfoListReps == null) {
            getClientReserveInfoListReps = new ArrayList<>();
        }
        return getClientReserveInfoListReps;
    }

    /**
     * After null is set here, the next getter call creates and stores a fresh empty list.
     */
    public void setGetClientReserveInfoListReps(List<GetClientReserveInfoListRep> getClientReserveInfoListReps) {
        this.getClientReserveInfoListReps = getClientReserveInfoListReps;
    }

}
