/*
 * Wraps a list of stamp list entries with the shared ErrorMsg and LiveStatus fields, bound by Gson
 * to the @SerializedName keys and reached through plain accessors.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.AccountStampListRep;

import java.util.List;

public class AccountStampListModel {
    /**
     * Null until Gson finds AccountStampListReps, so callers must check for null before looping.
     */
    @Expose
    @SerializedName("AccountStampListReps")
    private List<AccountStampListRep> accountStampListReps = null;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    /**
     * Hands back the stored list itself, so changes made through it alter this model.
     */
    public List<AccountStampListRep> getAccountStampListReps() {
        return accountStampListReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setAccountStampListReps(List<AccountStampListRep> accountStampListReps) {
        this.accountStampListReps = accountStampListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
