/*
 * Describes one store offered for reservation near a location. Gson fills it from the JSON keys
 * named in @SerializedName, and it travels between Android components as a Parcelable.
 * writeToParcel flattens all nineteen fields as strings in one fixed sequence, and CREATOR
 * rebuilds an instance through the protected Parcel constructor, which reads them back in that
 * same sequence; those two lists are the only contract between sender and receiver. Every value,
 * including coordinates, distances and flags, stays a String, so no parsing happens here and null
 * values pass through the parcel unchanged.
 */
package com.lanbevex.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCanReserveStoreListByLBSRep implements Parcelable {

    @SerializedName("Address")
    @Expose
    private String address;

    @SerializedName("BusinessHoursTip")
    @Expose
    private String businessHoursTip;

    @SerializedName("CompanyName")
    @Expose
    private String companyName;

    @SerializedName("Distance")
    @Expose
    private String distance;

    @SerializedName("IsClick")
    @Expose
    private String isClick;

    /**
     * IsOpenReserveUrl and ReserveUrl are separate keys; nothing in this class ties one value to
     * the other.
     */
    @SerializedName("IsOpenReserveUrl")
    @Expose
    private String isOpenReserveUrl;

    /**
     * The JSON uses lowercase lat and lon, unlike most keys here, and Gson compares names exactly.
     */
    @SerializedName("lat")
    @Expose
    private String lat;

    @SerializedName("lon")
    @Expose
    private String lon;

    @SerializedName("NotClickTip")
    @Expose
    private String notClickTip;

    /**
     * The Java name differs from the JSON key ORG_Company_ID, so renaming the field does not
     * change what Gson reads, but editing the annotation does.
     */
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;

    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;

    @SerializedName("Path")
    @Expose
    private String path;

    @SerializedName("ReserveUrl")
    @Expose
    private String reserveUrl;

    @SerializedName("ScoreQuantity")
    @Expose
    private String scoreQuantity;

    @SerializedName("ShareContent")
    @Expose
    private String shareContent;

    @SerializedName("ShareTitle")
    @Expose
    private String shareTitle;

    /**
     * Another lowercase key, stored apart from distance; both are carried through the parcel.
     */
    @SerializedName("showDistance")
    @Expose
    private String showDistance;

    @SerializedName("StoreName")
    @Expose
    private String storeName;

    @SerializedName("TelPhone")
    @Expose
    private String telPhone;

    /**
     * No-argument constructor for building an instance by hand or through Gson; every field starts
     * null.
     */
    public GetCanReserveStoreListByLBSRep() {
    }

    /**
     * The read order must match writeToParcel exactly: company ID, company name, store ID, store
     * name, phone, address, lon, lat, path, distance, showDistance, isClick, notClickTip,
     * reserveUrl, shareTitle, shareContent, scoreQuantity, businessHoursTip, isOpenReserveUrl.
     * Swapping two reads,
     * for example lat and lon, quietly puts each value into the other field.
     */
    protected GetCanReserveStoreListByLBSRep(Parcel in) {
        oRGCompanyID = in.readString();
        companyName = in.readString();
        oRGStoreID = in.readString();
        storeName = in.readString();
        telPhone = in.readString();
        address = in.readString();
        lon = in.readString();
        lat = in.readString();
        path = in.readString();
        distance = in.readString();
        showDistance = in.readString();
        isClick = in.readString();
        notClickTip = in.readString();
        reserveUrl = in.readString();
        shareTitle = in.readString();
        shareContent = in.readString();
        scoreQuantity = in.readString();
        businessHoursTip = in.readString();
        isOpenReserveUrl = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances, so removing or
     * renaming it makes unparcelling this type fail at runtime.
     */
    public static final Creator<GetCanReserveStoreListByLBSRep> CREATOR = new Creator<GetCanReserveStoreListByLBSRep>() {
        @Override
        public GetCanReserveStoreListByLBSRep createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the parcel must be positioned at the first
            // string that writeToParcel wrote.
            return new GetCanReserveStoreListByLBSRep(in);
        }

        @Override
        public GetCanReserveStoreListByLBSRep[] newArray(int size) {
            // Returns an array of the requested size with every slot null, to be filled later by
            // the caller.
            return new GetCanReserveStoreListByLBSRep[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getBusinessHoursTip() {
        return businessHoursTip;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDistance() {
        return distance;
    }

    public String getIsClick() {
        return isClick;
    }

    public String getIsOpenReserveUrl() {
        return isOpenReserveUrl;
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

    public String getPath() {
        return path;
    }

    public String getReserveUrl() {
        return reserveUrl;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessHoursTip(String businessHoursTip) {
        this.businessHoursTip = businessHoursTip;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setIsClick(String isClick) {
        this.isClick = isClick;
    }

    public void setIsOpenReserveUrl(String isOpenReserveUrl) {
        this.isOpenReserveUrl = isOpenReserveUrl;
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

    public void setORGCompanyID(String ORGCompanyID) {
        this.oRGCompanyID = ORGCompanyID;
    }

    public void setORGStoreID(String ORGStoreID) {
        this.oRGStoreID = ORGStoreID;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setReserveUrl(String reserveUrl) {
        this.reserveUrl = reserveUrl;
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

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes in the order the Parcel constructor reads. When adding a field, put a writeString
        // here and a readString there at the same position, or every later field shifts by one.
        // For example, inserting a write before companyName without a matching read would put the
        // company name into oRGStoreID.
        parcel.writeString(oRGCompanyID);
        parcel.writeString(companyName);
        parcel.writeString(oRGStoreID);
        parcel.writeString(storeName);
        parcel.writeString(telPhone);
        parcel.writeString(address);
        parcel.writeString(lon);
        parcel.writeString(lat);
        parcel.writeString(path);
        parcel.writeString(distance);
        parcel.writeString(showDistance);
        parcel.writeString(isClick);
        parcel.writeString(notClickTip);
        parcel.writeString(reserveUrl);
        parcel.writeString(shareTitle);
        parcel.writeString(shareContent);
        parcel.writeString(scoreQuantity);
        parcel.writeString(businessHoursTip);
        // This is the last field written, so anything appended after it must also be read after
        // isOpenReserveUrl.
        parcel.writeString(isOpenReserveUrl);
    }
}
