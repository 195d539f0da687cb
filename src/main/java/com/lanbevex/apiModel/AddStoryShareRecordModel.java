/*
 * Maps just ErrorMsg and LiveStatus from a reply through Gson @SerializedName, with plain getters
 * and setters.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddStoryShareRecordModel {
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    /**
     * Stays null when LiveStatus is missing, so guard before comparing with an int.
     */
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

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
