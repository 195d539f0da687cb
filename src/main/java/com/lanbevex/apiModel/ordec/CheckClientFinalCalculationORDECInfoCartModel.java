/*
 * Maps a reply holding an error message, a live status and tip text, each bound to its JSON key
 * for Gson, with accessors that only read or write the field.
 */
package com.lanbevex.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckClientFinalCalculationORDECInfoCartModel {
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    /**
     * Text from the TipContent key, null when the reply omits it.
     */
    @Expose
    @SerializedName("TipContent")
    private String tipContent;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }
}
