/*
 * Maps the same five JSON keys as the coupon count model (ErrorMsg, ExpiredCount, LiveStatus,
 * UnUseCount and UsedCount) into private fields through Gson @SerializedName, with plain getters
 * and setters. Parsing one JSON body into either class gives the same values.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountCouponCountSearchModel {
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    /**
     * Counts stay as text, so parse them before comparing or adding, and expect null for any key
     * the reply leaves out.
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
    @Expose
    @SerializedName("UsedCount")
    private String usedCount;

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

    public String getUsedCount() {
        return usedCount;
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

    public void setUsedCount(String usedCount) {
        this.usedCount = usedCount;
    }
}
