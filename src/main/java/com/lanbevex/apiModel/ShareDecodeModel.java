/*
 * Holds a JSON reply of an ID string, a boxed status and an error message, filled from those exact
 * keys.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareDecodeModel {
    /**
     * Kept as a String, so any ID form passes through unparsed; it is null when the ID key is
     * absent.
     */
    @Expose
    @SerializedName("ID")
    private String iD;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getID() {
        return iD;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
