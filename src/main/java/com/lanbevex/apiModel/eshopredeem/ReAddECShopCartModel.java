/*
 * Holds a flat parsed reply: an error message, a live status code, and two identifier strings read
 * from the "ORG_Company_ID" and "ORG_Store_ID" keys. All four fields stay null when the reply
 * omits their keys.
 */
package com.lanbevex.apiModel.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReAddECShopCartModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * The lower-case leading letter keeps the field name apart from the getter and setter, whose
     * names start with "ORG"; the JSON key comes only from the annotation.
     */
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * An Integer rather than an int, so a missing "LiveStatus" key shows up as null and unboxing
     * it would throw.
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

}
