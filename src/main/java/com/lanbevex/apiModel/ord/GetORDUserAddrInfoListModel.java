/*
 * Wraps a Gson-decoded address-list response holding an error message, a live status and a list of
 * address entries, each bound to its JSON key by @SerializedName.
 */
package com.lanbevex.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ord.GetORDUserAddrInfoListRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDUserAddrInfoListModel {
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("GetORDUserAddrInfoListReps")
    private List<GetORDUserAddrInfoListRep> getORDUserAddrInfoListReps = null;
    /**
     * Stays null when the LiveStatus key is missing, so check it before unboxing.
     */
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Never returns null: a missing or nulled list is replaced by a new empty ArrayList, which is
     * stored and returned on later calls.
     */
    public List<GetORDUserAddrInfoListRep> getGetORDUserAddrInfoListReps() {
        if (getORDUserAddrInfoListReps == null) {
            getORDUserAddrInfoListReps = new ArrayList<>();
        }
        return getORDUserAddrInfoListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetORDUserAddrInfoListReps(List<GetORDUserAddrInfoListRep> getORDUserAddrInfoListReps) {
        this.getORDUserAddrInfoListReps = getORDUserAddrInfoListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
