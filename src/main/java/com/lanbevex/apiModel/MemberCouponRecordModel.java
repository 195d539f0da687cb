/*
 * Holds one Gson-parsed coupon-record response: a LiveStatus code, an error message and the
 * MemberCouponRecordReps rows, each bound to its JSON key by @SerializedName.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.MemberCouponRecordRep;

import java.util.ArrayList;
import java.util.List;

public class MemberCouponRecordModel {

    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    /**
     * Starts as an empty list so that a response without this key yields no rows; unlike
     * MemberBalanceModel, the getter returns whatever is stored, so a null from the setter or from
     * an explicit JSON null reaches callers.
     */
    @Expose
    @SerializedName("MemberCouponRecordReps")
    private List<MemberCouponRecordRep> memberCouponRecordReps = new ArrayList<>();

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<MemberCouponRecordRep> getMemberCouponRecordReps() {
        return memberCouponRecordReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMemberCouponRecordReps(List<MemberCouponRecordRep> memberCouponRecordReps) {
        this.memberCouponRecordReps = memberCouponRecordReps;
    }
}
