/*
 * Describes one store row in a list response: ids, display and contact text, sharing text, a score
 * count and a link. Each value is kept as the raw JSON string. The class has only accessors, with
 * no equality override and no defaults, so every getter returns null when its key was absent.
 */
package com.lanbevex.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Compares by identity only, so two rows with the same ORG_Store_ID count as distinct keys in a
 * set or map.
 */
public class GetClientORDECStoreListRep {

    /**
     * Address : String
     * CompanyName : String
     * IsClick : String
     * NotClickTip : String
     * ORG_Company_ID : String
     * ORG_Store_ID : String
     * Path : String
     * ScoreQuantity : String
     * ShareContent : String
     * ShareTitle : String
     * StoreName : String
     * TelPhone : String
     * ORDECUrl : String
     */

    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    /**
     * IsClick is a flag stored as text, and NotClickTip is its companion message. The class does
     * not link the two, so callers decide when the tip applies.
     */
    @Expose
    @SerializedName("IsClick")
    private String isClick;
    @Expose
    @SerializedName("NotClickTip")
    private String notClickTip;
    @Expose
    @SerializedName("ORG_Company_ID")
    private String oRGCompanyID;
    @Expose
    @SerializedName("ORG_Store_ID")
    private String oRGStoreID;
    @Expose
    @SerializedName("Path")
    private String path;
    /**
     * ScoreQuantity is text, not a number, so sorting or summing it needs a parse. Compared as
     * strings, "10" sorts before "9".
     */
    @Expose
    @SerializedName("ScoreQuantity")
    private String scoreQuantity;
    @Expose
    @SerializedName("ShareContent")
    private String shareContent;
    @Expose
    @SerializedName("ShareTitle")
    private String shareTitle;
    @Expose
    @SerializedName("StoreName")
    private String storeName;
    @Expose
    @SerializedName("TelPhone")
    private String telPhone;
    @Expose
    @SerializedName("ORDECUrl")
    private String oRDECUrl;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIsClick() {
        return isClick;
    }

    public void setIsClick(String isClick) {
        this.isClick = isClick;
    }

    public String getNotClickTip() {
        return notClickTip;
    }

    public void setNotClickTip(String notClickTip) {
        this.notClickTip = notClickTip;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getScoreQuantity() {
        return scoreQuantity;
    }

    public void setScoreQuantity(String scoreQuantity) {
        this.scoreQuantity = scoreQuantity;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    /**
     * The lower-case o in these accessor names does not matter to Gson, which binds the ORDECUrl
     * key to the field directly.
     */
    public String getoRDECUrl() {
        return oRDECUrl;
    }

    public void setoRDECUrl(String oRDECUrl) {
        this.oRDECUrl = oRDECUrl;
    }
}
