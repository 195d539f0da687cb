/*
 * Holds a JSON reply with only LiveStatus and ErrorMsg; Gson fills both by key, and a missing key
 * leaves its field null.
 */
package com.lanbevex.apiModel.ctbc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TRATicketRefundViewModel {


    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
