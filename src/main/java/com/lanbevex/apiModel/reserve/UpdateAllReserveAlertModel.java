/*
 * Holds a JSON reply with only an error message and a status number, which Gson fills from the
 * ErrorMsg and LiveStatus keys.
 */
package com.lanbevex.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAllReserveAlertModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Null rather than zero when the key is absent, because the field is boxed.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() { return errorMsg; }

    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }

    public Integer getLiveStatus() { return liveStatus; }

    public void setLiveStatus(Integer liveStatus) { this.liveStatus = liveStatus; }
}
