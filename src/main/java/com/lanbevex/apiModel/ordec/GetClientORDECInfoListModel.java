/*
 * Holds one decoded reply with an error message, a status number and a list of
 * GetClientORDECInfoListRep entries. Gson fills each field from the JSON key named in its
 * SerializedName annotation. The list getter never returns null, so callers can loop over it
 * without a check.
 */
package com.lanbevex.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ordec.GetClientORDECInfoListRep;

import java.util.ArrayList;
import java.util.List;

public class GetClientORDECInfoListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetClientORDECInfoListReps")
    @Expose
    private List<GetClientORDECInfoListRep> getClientORDECInfoListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * If no list is held, this creates an empty ArrayList and stores it, so a reply without the
     * key reads as zero entries. Later calls return that same stored list.
     */
    public List<GetClientORDECInfoListRep> getGetClientORDECInfoListReps() {
        if (this.getClientORDECInfoListReps == null)
            this.getClientORDECInfoListReps = new ArrayList<>();
        return getClientORDECInfoListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetClientORDECInfoListReps(List<GetClientORDECInfoListRep> getClientORDECInfoListReps) {
        this.getClientORDECInfoListReps = getClientORDECInfoListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
