/*
 * Holds coupon tallies (expired, unused and used) with the shared ErrorMsg and LiveStatus fields,
 * mapped from JSON by Gson through @SerializedName; the accessors only read and write the fields.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountCouponCountModel {
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    /**
     * The three counts arrive as Strings, so arithmetic needs Integer.parseInt or similar, which
     * throws NumberFormatException on null or non-numeric text.
     */
    @Expose
    @SerializedName("ExpiredCount")
    private String expiredCount;
    /**
     * Null when the key is absent, and unboxing then throws NullPointerException.
     */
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
