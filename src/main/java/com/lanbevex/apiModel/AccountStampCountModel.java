/*
 * Holds stamp tallies, expired and unused, with the shared ErrorMsg and LiveStatus fields, mapped
 * by Gson from the @SerializedName keys. Unlike the coupon count models, there is no UsedCount
 * here.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountStampCountModel {
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    /**
     * Both counts are Strings and are null when absent, so parse them and check for null before
     * doing arithmetic.
     */
    @Expose
    @SerializedName("ExpiredCount")
    private String expiredCount;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("UnUseCount")
    private String unUseCount;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getExpiredCount() {
        return expiredCount;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getUnUseCount() {
        return unUseCount;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setExpiredCount(String expiredCount) {
        this.expiredCount = expiredCount;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setUnUseCount(String unUseCount) {
        this.unUseCount = unUseCount;
    }
}
