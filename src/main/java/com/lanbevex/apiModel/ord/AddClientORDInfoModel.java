/*
 * Carries the reply to an add-order request, with Gson mapping ErrorMsg, LiveStatus, AppPayUrl and
 * WebPayUrl onto the fields. Per its field comment, LiveStatus says whether the order may be
 * created, and the reply carries two payment page URLs alongside it.
 */
package com.lanbevex.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddClientORDInfoModel
{
    /**
     * Gson reads this from the ErrorMsg key. It stays null when the key is missing, since nothing
     * here assigns a default.
     */
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * 1:允許產生訂單 -1:不允許產生訂單
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    /**
     * 要導向App支付的網頁Url
     */
    @SerializedName("AppPayUrl")
    @Expose
    private String appPayUrl;

    /**
     * 要導向WebView支付的網頁Url
     */
    @SerializedName("WebPayUrl")
    @Expose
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
