/*
 * Holds one Gson-parsed member-level-record response: a LiveStatus code, an error message and the
 * MemberLevelRecordReps rows.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.MemberLevelRecordRep;

import java.util.ArrayList;
import java.util.List;

public class MemberLevelRecordModel {

    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    /**
     * Starts as an empty list so that a response without this key yields no rows; the getter
     * returns the stored reference as is, so a null from the setter or an explicit JSON null
     * reaches callers.
     */
    @Expose
    @SerializedName("MemberLevelRecordReps")
    private List<MemberLevelRecordRep> memberLevelRecordReps = new ArrayList<>();

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<MemberLevelRecordRep> getMemberLevelRecordReps() {
        return memberLevelRecordReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMemberLevelRecordReps(List<MemberLevelRecordRep> memberLevelRecordReps) {
        this.memberLevelRecordReps = memberLevelRecordReps;
    }
}
