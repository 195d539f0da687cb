/*
 * Models the reply to editing a message. Besides error text and status, it carries the edited
 * message's ID string and the list of ORDMsgRep entries, all filled by Gson from their serialized
 * names.
 */
package com.lanbevex.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ord.ORDMsgRep;

import java.util.ArrayList;
import java.util.List;

public class EditClientORDMsgModel
{
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * 所修改的訊息唯一值 GUID
     */
    @SerializedName("ORD_Msg_ID")
    @Expose
    private String oRDMsgID;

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

    public String getORDMsgID() {
        return oRDMsgID;
    }

    /**
     * Follows the same lazy rule as the other list getters: a null list becomes a stored empty
     * ArrayList. Callers may iterate or add without a null check.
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

    public void setORDMsgID(String oRDMsgID) {
        this.oRDMsgID = oRDMsgID;
    }

    public void setORDMsgReps(List<ORDMsgRep> oRDMsgReps) {
        this.oRDMsgReps = oRDMsgReps;
    }
}
