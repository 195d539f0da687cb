/*
 * Gson response holder for an e-shop redeem product detail request. It wraps a single
 * EShopRedeemECProductDetailRep together with the status, error message, service URL and share URL
 * that the server returns alongside it. It has no logic beyond plain getters and setters.
 */
package com.lanbevex.apiModel.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.eshopredeem.EShopRedeemECProductDetailRep;

public class EShopRedeemECProductDetailModel {

    @SerializedName("EShopRedeemECProductDetailRep")
    @Expose
    private EShopRedeemECProductDetailRep eShopRedeemECProductDetailRep;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("ServiceUrl")
    @Expose
    private String serviceUrl;
    @SerializedName("ShareURL")
    @Expose
    private String shareURL;

    public EShopRedeemECProductDetailRep getEShopRedeemECProductDetailRep() {
        return eShopRedeemECProductDetailRep;
    }

    public void setEShopRedeemECProductDetailRep(EShopRedeemECProductDetailRep eShopRedeemECProductDetailRep) {
        this.eShopRedeemECProductDetailRep = eShopRedeemECProductDetailRep;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public String getShareURL() {
        return shareURL;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

}
