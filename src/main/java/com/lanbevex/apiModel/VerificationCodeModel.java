/*
 * Holds a Gson-mapped response with an EffectiveSec value, an error message and a live status
 * code, all plain properties without logic.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerificationCodeModel {

    @SerializedName("EffectiveSec")
    @Expose
    private String effectiveSec;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getEffectiveSec() {
        return effectiveSec;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setEffectiveSec(String effectiveSec) {
        this.effectiveSec = effectiveSec;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
