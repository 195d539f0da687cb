/*
 * Holds one decoded reply with an error message, a status number and a list of
 * GetClientORDECStoreListRep entries, each filled by Gson from the JSON key in its SerializedName
 * annotation. The list getter supplies an empty list when none was received.
 */
package com.lanbevex.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ordec.GetClientORDECStoreListRep;

import java.util.ArrayList;
import java.util.List;

public class GetClientORDECStoreListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetClientORDECStoreListReps")
    @Expose
    private List<GetClientORDECStoreListRep> getClientORDECStoreListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * When the field is null, because the key was absent or the setter was given null, this stores
     * a new empty ArrayList and returns it. A missing list therefore reads as size zero, never as
     * null.
     */
    public List<GetClientORDECStoreListRep> getGetClientORDECStoreListReps() {
        if (this.getClientORDECStoreListReps == null)
            this.getClientORDECStoreListReps = new ArrayList<>();
        return getClientORDECStoreListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetClientORDECStoreListReps(List<GetClientORDECStoreListRep> getClientORDECStoreListReps) {
        this.getClientORDECStoreListReps = getClientORDECStoreListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
