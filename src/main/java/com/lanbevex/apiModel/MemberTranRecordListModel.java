/*
 * Holds one Gson-parsed transaction-record-list response: a LiveStatus code, an error message and
 * the MemberTranRecordListReps rows.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.MemberTranRecordListRep;

import java.util.List;

public class MemberTranRecordListModel {

    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    /**
     * Unlike the record models that start with an empty list, this list starts as null, so
     * getMemberTranRecordListReps returns null whenever the response omits the key or sends null.
     * Callers must check for null before iterating, since a loop over null throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("MemberTranRecordListReps")
    private List<MemberTranRecordListRep> memberTranRecordListReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<MemberTranRecordListRep> getMemberTranRecordListReps() {
        return memberTranRecordListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMemberTranRecordListReps(List<MemberTranRecordListRep> memberTranRecordListReps) {
        this.memberTranRecordListReps = memberTranRecordListReps;
    }
}
