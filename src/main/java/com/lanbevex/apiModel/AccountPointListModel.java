/*
 * Wraps a list of point records with the shared ErrorMsg and LiveStatus fields, each read by Gson
 * from its @SerializedName key.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.AccountPointListRep;

import java.util.List;

public class AccountPointListModel {
    /**
     * Starts null, so a reply without AccountPointListReps makes the getter return null; check
     * before iterating.
     */
    @Expose
    @SerializedName("AccountPointListReps")
    private List<AccountPointListRep> accountPointListReps = null;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    public List<AccountPointListRep> getAccountPointListReps() {
        return accountPointListReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Stores the given reference as is, so later changes to that list show through the getter.
     */
    public void setAccountPointListReps(List<AccountPointListRep> accountPointListReps) {
        this.accountPointListReps = accountPointListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
