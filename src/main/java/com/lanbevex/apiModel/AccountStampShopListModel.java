/*
 * Wraps a list of stamp shop entries with the shared ErrorMsg and LiveStatus fields. Gson reads
 * each from the key in @SerializedName, and the accessors just pass values through.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.AccountStampShopListRep;

import java.util.List;

public class AccountStampShopListModel {
    /**
     * Null unless the reply carries AccountStampShopListReps, while an empty JSON array gives an
     * empty list instead, so callers should handle both cases.
     */
    @Expose
    @SerializedName("AccountStampShopListReps")
    private List<AccountStampShopListRep> accountStampShopListReps = null;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    public List<AccountStampShopListRep> getAccountStampShopListReps() {
        return accountStampShopListReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setAccountStampShopListReps(List<AccountStampShopListRep> accountStampShopListReps) {
        this.accountStampShopListReps = accountStampShopListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
