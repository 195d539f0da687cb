/*
 * Holds one Gson-parsed share-record response: a LiveStatus code, an error message and the
 * MemberShareRecordReps rows.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.MemberShareRecordRep;

import java.util.ArrayList;
import java.util.List;

public class MemberShareRecordModel {

    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    /**
     * Starts as an empty list so that a response without this key yields no rows; the getter
     * returns the stored reference, so a null from the setter or an explicit JSON null reaches
     * callers unchanged.
     */
    @Expose
    @SerializedName("MemberShareRecordReps")
    private List<MemberShareRecordRep> memberShareRecordReps = new ArrayList<>();

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<MemberShareRecordRep> getMemberShareRecordReps() {
        return memberShareRecordReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMemberShareRecordReps(List<MemberShareRecordRep> memberShareRecordReps) {
        this.memberShareRecordReps = memberShareRecordReps;
    }
}
