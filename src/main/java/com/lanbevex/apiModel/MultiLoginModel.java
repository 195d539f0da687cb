/*
 * Holds one Gson-parsed response with a LiveStatus code, an error message, an IsMultiLogin value
 * and a PrintMsg text, read and changed through plain getters and setters.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultiLoginModel {

    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    /**
     * Kept as a string, not a boolean, so callers compare its text; a missing key leaves it null.
     */
    @Expose
    @SerializedName("IsMultiLogin")
    private String isMultiLogin;

    /**
     * Boxed, so it is null when the key is missing; compare it with equals or check it for null
     * before unboxing.
     */
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    @Expose
    @SerializedName("PrintMsg")
    private String printMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIsMultiLogin() {
        return isMultiLogin;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getPrintMsg() {
        return printMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsMultiLogin(String isMultiLogin) {
        this.isMultiLogin = isMultiLogin;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setPrintMsg(String printMsg) {
        this.printMsg = printMsg;
    }
}
