/*
 * Carries a JSON reply that holds only an error message and a status number, each mapped by Gson
 * from the key in its annotation.
 */
package com.lanbevex.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelReserveInfoModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Boxed, so a missing key leaves it null.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() { return errorMsg; }

    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }

    public Integer getLiveStatus() { return liveStatus; }

    public void setLiveStatus(Integer liveStatus) { this.liveStatus = liveStatus; }

}
