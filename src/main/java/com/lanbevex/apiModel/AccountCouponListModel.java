/*
 * Wraps a list of coupon entries with the shared ErrorMsg and LiveStatus fields, each filled by
 * Gson from its @SerializedName key.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.AccountCouponListRep;

import java.util.ArrayList;
import java.util.List;

public class AccountCouponListModel {
    /**
     * Starts as an empty ArrayList, and Gson builds the object through its no-argument
     * constructor, so a reply without AccountCouponListReps gives an empty list rather than null.
     * An explicit JSON null still replaces it with null.
     */
    @Expose
    @SerializedName("AccountCouponListReps")
    private List<AccountCouponListRep> accountCouponListReps = new ArrayList<AccountCouponListRep>();
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this model.
     */
    public List<AccountCouponListRep> getAccountCouponListReps() {
        return accountCouponListReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setAccountCouponListReps(List<AccountCouponListRep> accountCouponListReps) {
        this.accountCouponListReps = accountCouponListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
