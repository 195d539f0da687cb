/*
 * Wraps a single stamp info object, not a list, with the shared ErrorMsg and LiveStatus fields,
 * all filled by Gson from @SerializedName keys.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.AccountStampInfoRep;

public class AccountStampInfoModel {
    /**
     * This key starts with a lowercase letter, unlike ErrorMsg and LiveStatus. Gson matches names
     * case-sensitively, so a JSON key spelled AccountStampInfoRep would leave this field null.
     */
    @Expose
    @SerializedName("accountStampInfoRep")
    private AccountStampInfoRep accountStampInfoRep;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    public AccountStampInfoRep getAccountStampInfoRep() {
        return accountStampInfoRep;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setAccountStampInfoRep(AccountStampInfoRep accountStampInfoRep) {
        this.accountStampInfoRep = accountStampInfoRep;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
