/*
 * Wraps a list of stamp entries under AccountStampReps with the shared ErrorMsg and LiveStatus
 * fields, mapped by Gson through @SerializedName.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.AccountStampRep;

import java.util.List;

public class AccountStampModel {
    /**
     * Defaults to null, so a missing key gives a null list rather than an empty one.
     */
    @Expose
    @SerializedName("AccountStampReps")
    private List<AccountStampRep> accountStampReps = null;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    /**
     * Null when LiveStatus is absent, and unboxing it then throws NullPointerException.
     */
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    public List<AccountStampRep> getAccountStampReps() {
        return accountStampReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setAccountStampReps(List<AccountStampRep> accountStampReps) {
        this.accountStampReps = accountStampReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
