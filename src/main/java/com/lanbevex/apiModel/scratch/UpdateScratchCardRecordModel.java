/*
 * Holds the reply to a scratch-card record update: Gson sets errorMsg from ErrorMsg and liveStatus
 * from LiveStatus, and both stay null when the key is absent, so getLiveStatus can return null.
 */
package com.lanbevex.apiModel.scratch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateScratchCardRecordModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() { return errorMsg; }

    public Integer getLiveStatus() { return liveStatus; }

    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }

    public void setLiveStatus(Integer liveStatus) { this.liveStatus = liveStatus; }

}
