/*
 * Carries a JSON reply of an error message, a status number and a list of
 * GetCanReserveStoreListByLBSRep entries, with Gson matching each field to the key named in its
 * annotation.
 */
package com.lanbevex.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.reserve.GetCanReserveStoreListByLBSRep;

import java.util.ArrayList;
import java.util.List;

public class GetCanReserveStoreListByLBSModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    @SerializedName("GetCanReserveStoreListByLBSReps")
    @Expose
    private List<GetCanReserveStoreListByLBSRep> getCanReserveStoreListByLBSReps = null;

    public String getErrorMsg() { return errorMsg; }

    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }

    public Integer getLiveStatus() { return liveStatus; }

    public void setLiveStatus(Integer liveStatus) { this.liveStatus = liveStatus; }

    /**
     * Creates the list on first access when it is null and keeps it. A missing key and an empty
     * result look the same to callers: an empty, modifiable list.
     */
    public List<GetCanReserveStoreListByLBSRep> getGetCanReserveStoreListByLBSReps() {
        if (getCanReserveStoreListByLBSReps == null) {
            getCanReserveStoreListByLBSReps = new ArrayList<>();
        }
        return getCanReserveStoreListByLBSReps;
    }

    public void setGetCanReserveStoreListByLBSReps(List<GetCanReserveStoreListByLBSRep> getCanReserveStoreListByLBSReps) { this.getCanReserveStoreListByLBSReps = getCanReserveStoreListByLBSReps; }

}
