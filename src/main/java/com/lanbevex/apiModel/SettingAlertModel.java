/*
 * Maps a JSON response with an error message, an alert flag and a boxed status onto fields read
 * and written by plain accessors.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingAlertModel {
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    /**
     * Arrives as a String, not a boolean, so callers compare its text and must handle null when
     * the key is missing.
     */
    @Expose
    @SerializedName("IsOpenAlert")
    private String isOpenAlert;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIsOpenAlert() {
        return isOpenAlert;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsOpenAlert(String isOpenAlert) {
        this.isOpenAlert = isOpenAlert;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
