/*
 * Maps a JSON reply holding an error message, a status number and a list of
 * GetCanReserveStoreListRep entries.
 */
package com.lanbevex.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.reserve.GetCanReserveStoreListRep;

import java.util.List;

public class GetCanReserveStoreListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    /**
     * Starts null and stays null unless the reply carries a GetCanReserveStoreListReps key or the
     * setter is called.
     */
    @SerializedName("GetCanReserveStoreListReps")
    @Expose
    private List<GetCanReserveStoreListRep> getCanReserveStoreListReps = null;

    public String getErrorMsg() { return errorMsg; }

    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }

    public Integer getLiveStatus() { return liveStatus; }

    public void setLiveStatus(Integer liveStatus) { this.liveStatus = liveStatus; }

    /**
     * Returns the field directly with no empty-list fallback, so a reply without the list yields
     * null here.
     */
    public List<GetCanReserveStoreListRep> getGetCanReserveStoreListReps() { return getCanReserveStoreListReps; }

    public void setGetCanReserveStoreListReps(List<GetCanReserveStoreListRep> getCanReserveStoreListReps) { this.getCanReserveStoreListReps = getCanReserveStoreListReps; }

}
