/*
 * Holds one store entry from a location-based store list, mapped by Gson from JSON keys to String
 * fields. These cover contact and address text, coordinates, distance, display tips, share text,
 * IDs and a list of tags. Every value, including lon, lat, distance and the IsClick and
 * IsOpenORDUrl flags, stays a String, so parsing and comparisons happen in calling code. The one
 * list, oRDTags, is created empty on first read when absent, so callers can loop over it without
 * checking for null.
 */
package com.lanbevex.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetClientORDStoreListByLBSRep {

    /**
     * The field is named ordUrl but bound to the key "ORDUrl"; only the annotation string decides
     * which JSON key fills it.
     */
    @SerializedName("ORDUrl")
    @Expose
    private String ordUrl;
    /**
     * IsClick is a String flag that this class gives no meaning to. NotClickTip is a separate
     * field and is not tied to it here.
     */
    @SerializedName("IsClick")
    @Expose
    private String isClick;
    @SerializedName("Distance")
    @Expose
    private String distance;
    /**
     * This key is lower camel case, unlike most keys here. Gson matches key names exactly, so a
     * response sending "ShowDistance" would leave this field null.
     */
    @SerializedName("showDistance")
    @Expose
    private String showDistance;
    @SerializedName("TelPhone")
    @Expose
    private String telPhone;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Path")
    @Expose
    private String path;
    /**
     * lon and lat are also lower-case keys and arrive as text. Callers must convert them before
     * using them as coordinates, and absent keys leave them null.
     */
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("NotClickTip")
    @Expose
    private String notClickTip;
    @SerializedName("IsOpenORDUrl")
    @Expose
    private String isOpenORDUrl;
    @SerializedName("ShareTitle")
    @Expose
    private String shareTitle;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("DeliveryTypeTip")
    @Expose
    private String deliveryTypeTip;
    @SerializedName("ORDTags")
    @Expose
    private List<String> oRDTags = null;
    @SerializedName("BusinessHoursTip")
    @Expose
    private String businessHoursTip;
    @SerializedName("ShareContent")
    @Expose
    private String shareContent;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    /**
     * ScoreQuantity is kept as text, not a count, and an absent key gives null rather than zero.
     */
    @SerializedName("ScoreQuantity")
    @Expose
    private String scoreQuantity;
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;

    public String getAddress() {
        return address;
    }

    public String getBusinessHoursTip() {
        return businessHoursTip;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDeliveryTypeTip() {
        return deliveryTypeTip;
    }

    public String getDistance() {
        return distance;
    }

    public String getIsClick() {
        return isClick;
    }

    public String getIsOpenORDUrl() {
        return isOpenORDUrl;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getNotClickTip() {
        return notClickTip;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getOrdUrl() {
        return ordUrl;
    }

    public String getPath() {
        return path;
    }

    public String getScoreQuantity() {
        return scoreQuantity;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShowDistance() {
        return showDistance;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTelPhone() {
        return telPhone;
    }

    /**
     * Returns a stored empty list in place of null. The same list is then returned on every later
     * call, and changes made to it stay in this object.
     */
    public List<String> getoRDTags() {
        if (oRDTags == null) {
            oRDTags = new ArrayList<>();
        }
        return oRDTags;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessHoursTip(String businessHoursTip) {
        this.businessHoursTip = businessHoursTip;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDeliveryTypeTip(String deliveryTypeTip) {
        this.deliveryTypeTip = deliveryTypeTip;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setIsClick(String isClick) {
        this.isClick = isClick;
    }

    public void setIsOpenORDUrl(String isOpenORDUrl) {
        this.isOpenORDUrl = isOpenORDUrl;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setNotClickTip(String notClickTip) {
        this.notClickTip = notClickTip;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setOrdUrl(String ordUrl) {
        this.ordUrl = ordUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setScoreQuantity(String scoreQuantity) {
        this.scoreQuantity = scoreQuantity;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShowDistance(String showDistance) {
        this.showDistance = showDistance;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    /**
     * Stores the given list reference without copying. Passing null makes the next getoRDTags call
     * create a new empty list.
     */
    public void setoRDTags(List<String> oRDTags) {
        this.oRDTags = oRDTags;
    }
}
