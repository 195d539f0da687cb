/*
 * Decodes a reply through Gson holding an error message, a live status, a message ID and a list of
 * message entries. When no list was decoded, the list getter creates and stores an empty one, so
 * callers can iterate it without a null check.
 */
package com.lanbevex.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ordec.ORDECMsgRep;

import java.util.ArrayList;
import java.util.List;

public class EditClientORDECMsgModel {
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    /**
     * Mapped to the underscored key ORD_ECMsg_ID rather than the field name, so renaming the field
     * does not change which JSON key it reads.
     */
    @Expose
    @SerializedName("ORD_ECMsg_ID")
    private String oRDECMsgID;
    @Expose
    @SerializedName("ORDECMsgReps")
    private List<ORDECMsgRep> oRDECMsgReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getORDECMsgID() {
        return oRDECMsgID;
    }

    public List<ORDECMsgRep> getORDECMsgReps() {
        if (oRDECMsgReps == null) {
            oRDECMsgReps = new ArrayList<>();
        }
        return oRDECMsgReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setORDECMsgID(String oRDECMsgID) {
        this.oRDECMsgID = oRDECMsgID;
    }

    public void setORDECMsgReps(List<ORDECMsgRep> oRDECMsgReps) {
        this.oRDECMsgReps = oRDECMsgReps;
    }
}
