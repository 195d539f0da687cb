/*
 * Carries the result of a version check: a download address, two flags, a message and the shared
 * ErrorMsg and LiveStatus fields. Gson fills each one from the JSON key given in @SerializedName,
 * and plain accessors expose them.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APPVersionModel {
    @Expose
    @SerializedName("DownloadURL")
    private String downloadURL; //下載網址
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    /**
     * Both flags here are Strings, not booleans, so callers must compare the text themselves. A
     * missing key leaves null, so put the literal on the left or check for null first.
     */
    @Expose
    @SerializedName("IsMaintain")
    private String isMaintain; //IsMaintain	系統是否正在維護
    @Expose
    @SerializedName("IsNeedToUpdateAPPVersion")
    private String isNeedToUpdateAPPVersion; //IsNeedToUpdateAPPVersion	是否須更新版本
    /**
     * Null when LiveStatus is absent, and unboxing it then throws NullPointerException.
     */
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("Message")
    private String message; //Message	顯示訊息

    public String getDownloadURL() {
        return downloadURL;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIsMaintain() {
        return isMaintain;
    }

    public String getIsNeedToUpdateAPPVersion() {
        return isNeedToUpdateAPPVersion;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsMaintain(String isMaintain) {
        this.isMaintain = isMaintain;
    }

    public void setIsNeedToUpdateAPPVersion(String isNeedToUpdateAPPVersion) {
        this.isNeedToUpdateAPPVersion = isNeedToUpdateAPPVersion;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
