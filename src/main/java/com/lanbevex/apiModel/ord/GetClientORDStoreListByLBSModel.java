/*
 * Carries a store-list response decoded by Gson: an error message, a live status and a list of
 * store entries, each matched to its JSON key by @SerializedName. The list getter never returns
 * null; when the key was absent or the list was set to null, it creates an empty list and keeps
 * it.
 */
package com.lanbevex.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ord.GetClientORDStoreListByLBSRep;

import java.util.ArrayList;
import java.util.List;

public class GetClientORDStoreListByLBSModel {
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("GetClientORDStoreListByLBSReps")
    private List<GetClientORDStoreListByLBSRep> getClientORDStoreListByLBSReps = null;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns the same stored list on every call, so additions made through it persist in the
     * model.
     */
    public List<GetClientORDStoreListByLBSRep> getGetClientORDStoreListByLBSReps() {
        if (getClientORDStoreListByLBSReps == null) {
            getClientORDStoreListByLBSReps = new ArrayList<>();
        }
        return getClientORDStoreListByLBSReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetClientORDStoreListByLBSReps(List<GetClientORDStoreListByLBSRep> getClientORDStoreListByLBSReps) {
        this.getClientORDStoreListByLBSReps = getClientORDStoreListByLBSReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
