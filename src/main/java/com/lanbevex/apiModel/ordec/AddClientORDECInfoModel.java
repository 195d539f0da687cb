/*
 * Decodes a reply carrying an app payment URL, a web payment URL, an error message and a live
 * status, each bound to its JSON key by @SerializedName. Every accessor is a plain field read or
 * write.
 */
package com.lanbevex.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddClientORDECInfoModel {
    /**
     * Kept as an unparsed string that is null when the AppPayUrl key is missing, so check it
     * before opening it.
     */
    @Expose
    @SerializedName("AppPayUrl")
    private String appPayUrl;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("WebPayUrl")
    private String webPayUrl;

    public String getAppPayUrl() {
        return appPayUrl;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getWebPayUrl() {
        return webPayUrl;
    }

    public void setAppPayUrl(String appPayUrl) {
        this.appPayUrl = appPayUrl;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setWebPayUrl(String webPayUrl) {
        this.webPayUrl = webPayUrl;
    }
}
