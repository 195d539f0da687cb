/*
 * Holds one Gson-parsed transaction-record response: a LiveStatus code, an error message and the
 * MemberTransactionRecordReps rows, whose element type differs from the rows in
 * MemberTranRecordListModel.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.MemberTransactionRecordRep;

import java.util.ArrayList;
import java.util.List;

public class MemberTransactionRecordModel {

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
    @SerializedName("MemberTransactionRecordReps")
    private List<MemberTransactionRecordRep> memberTransactionRecordReps = new ArrayList<>();

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<MemberTransactionRecordRep> getMemberTransactionRecordReps() {
        return memberTransactionRecordReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMemberTransactionRecordReps(List<MemberTransactionRecordRep> memberTransactionRecordReps) {
        this.memberTransactionRecordReps = memberTransactionRecordReps;
    }
}
