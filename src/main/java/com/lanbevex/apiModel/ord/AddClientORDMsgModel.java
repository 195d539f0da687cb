/*
 * Models the reply to adding a message: error text, a status code and the list of ORDMsgRep
 * entries. Gson fills each field from its serialized name.
 */
package com.lanbevex.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ord.ORDMsgRep;

import java.util.ArrayList;
import java.util.List;

public class AddClientORDMsgModel
{
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * 1:允許新增訂單溝通訊息 -1:不允許新增訂單溝通訊息
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    @SerializedName("ORDMsgReps")
    @Expose
    private List<ORDMsgRep> oRDMsgReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Replaces a null list with an empty ArrayList and stores it. The result is therefore never
     * null, and items a caller adds stay in this object. If the setter later stores null, the next
     * call creates a fresh empty list.
     */
    public List<ORDMsgRep> getORDMsgReps() {
        if (oRDMsgReps==null)
        {
            oRDMsgReps = new ArrayList<>();
        }
        return oRDMsgReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setORDMsgReps(List<ORDMsgRep> oRDMsgReps) {
        this.oRDMsgReps = oRDMsgReps;
    }
}
