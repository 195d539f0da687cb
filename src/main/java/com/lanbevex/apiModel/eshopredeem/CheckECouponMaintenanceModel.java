/*
 * Holds a JSON reply with LiveStatus, ErrorMsg and IsMaintenance, which Gson fills by key; missing
 * keys leave their fields null.
 */
package com.lanbevex.apiModel.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckECouponMaintenanceModel {


    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Kept as a String, not a boolean, so callers compare the text themselves and must allow for
     * null.
     */
    @SerializedName("IsMaintenance")
    @Expose
    private String isMaintenance;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIsMaintenance() {
        return isMaintenance;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsMaintenance(String isMaintenance) {
        this.isMaintenance = isMaintenance;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
