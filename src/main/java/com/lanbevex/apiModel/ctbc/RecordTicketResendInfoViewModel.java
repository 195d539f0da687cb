/*
 * Holds a JSON reply with two keys, LiveStatus and ErrorMsg, which Gson maps onto these fields
 * through @SerializedName.
 */
package com.lanbevex.apiModel.ctbc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecordTicketResendInfoViewModel {

    /**
     * Integer rather than int, so a reply without this key leaves null instead of 0.
     */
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
