/*
 * Response model that Gson fills from the JSON keys AppPayUrl, WebPayUrl and ORD_ECInfo_ID: two
 * payment URLs and an ID string. Getters and setters give plain access with no checks.
 */
package com.lanbevex.object.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddClientORDECInfoRep {
    @SerializedName("AppPayUrl")
    @Expose
    private String appPayUrl;
    @SerializedName("WebPayUrl")
    @Expose
    private String webPayUrl;
    @SerializedName("ORD_ECInfo_ID")
    @Expose
    private String oRDECInfoID;

    public String getAppPayUrl() {
        return appPayUrl;
    }

    public void setAppPayUrl(String appPayUrl) {
        this.appPayUrl = appPayUrl;
    }

    public String getWebPayUrl() {
        return webPayUrl;
    }

    public void setWebPayUrl(String webPayUrl) {
        this.webPayUrl = webPayUrl;
    }

    public String getORDECInfoID() {
        return oRDECInfoID;
    }

    public void setORDECInfoID(String oRDECInfoID) {
        this.oRDECInfoID = oRDECInfoID;
    }
}
