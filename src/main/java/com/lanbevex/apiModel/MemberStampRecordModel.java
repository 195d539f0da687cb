/*
 * Holds one Gson-parsed stamp-record response: a LiveStatus code, an error message and the
 * MemberStampRecordReps rows.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.MemberStampRecordRep;

import java.util.ArrayList;
import java.util.List;

public class MemberStampRecordModel {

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
    @SerializedName("MemberStampRecordReps")
    private List<MemberStampRecordRep> memberStampRecordReps = new ArrayList<>();

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<MemberStampRecordRep> getMemberStampRecordReps() {
        return memberStampRecordReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMemberStampRecordReps(List<MemberStampRecordRep> memberStampRecordReps) {
        this.memberStampRecordReps = memberStampRecordReps;
    }
}
