package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a reply with ErrorMsg, LiveStatus and a single QRCode string, filled by Gson; the
 * accessors do no decoding of the code text.
 */
public class GetTRAQRCodeModel {
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Kept as the raw string from the reply; nothing here turns it into an image or checks its
     * content.
     */
    @SerializedName("QRCode")
    @Expose
    private String qRCode;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getQRCode() {
        return qRCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setQRCode(String qRCode) {
        this.qRCode = qRCode;
    }

}
