/*
 * Holds one Gson-parsed like-record response: a LiveStatus code, an error message and the
 * MemberLikeRecordReps rows.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.MemberLikeRecordRep;

import java.util.ArrayList;
import java.util.List;

public class MemberLikeRecordModel {

    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    /**
     * Starts as an empty list so that an absent key gives no rows; the getter adds no null check,
     * so a null stored through the setter or by an explicit JSON null is returned as is.
     */
    @Expose
    @SerializedName("MemberLikeRecordReps")
    private List<MemberLikeRecordRep> memberLikeRecordReps = new ArrayList<>();

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<MemberLikeRecordRep> getMemberLikeRecordReps() {
        return memberLikeRecordReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMemberLikeRecordReps(List<MemberLikeRecordRep> memberLikeRecordReps) {
        this.memberLikeRecordReps = memberLikeRecordReps;
    }
}
