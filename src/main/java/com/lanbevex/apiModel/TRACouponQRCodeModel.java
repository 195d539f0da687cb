/*
 * Holds a JSON response that carries a single QRCode string alongside LiveStatus and ErrorMsg,
 * each bound to its JSON key through @SerializedName.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 優惠券明細：優惠券明細QRCode
 */
public class TRACouponQRCodeModel {

    /**
     * Kept as the raw string from the response; this class does not decode or validate it, so any
     * rendering is up to the caller.
     */
    @SerializedName("QRCode")
    @Expose
    private String qRCode;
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
