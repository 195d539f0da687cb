/*
 * Holds a JSON reply with LiveStatus, ErrorMsg and Pay_Link, which Gson maps onto the fields by
 * key; @Expose keeps each field when Gson is set to skip unannotated ones.
 */
package com.lanbevex.apiModel.ctbc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TRAOrderTransactionViewModel {

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * The underscored JSON key Pay_Link is mapped here onto the camel-case field payLink.
     */
    @SerializedName("Pay_Link")
    @Expose
    private String payLink;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getPayLink() {
        return payLink;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setPayLink(String payLink) {
        this.payLink = payLink;
    }
}
