/*
 * Carries one store record from a JSON response, filled by Gson through the @SerializedName keys,
 * and lets it pass between Android components as a Parcelable. Every field, including the
 * coordinates and distances, is kept as a String, so any numeric use needs parsing by the caller,
 * who must also handle null or malformed text. writeToParcel and the Parcel constructor form a
 * pair that writes and reads the twelve fields in one fixed order, and CREATOR uses that
 * constructor to rebuild instances.
 */
package com.lanbevex.object.eshopredeem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStoreListByECouponRep implements Parcelable {

    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("TelPhone")
    @Expose
    private String telPhone;
    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * Longitude and latitude arrive as text, and nothing here checks that they parse as numbers; a
     * missing JSON key leaves them null.
     */
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("Path")
    @Expose
    private String path;
    /**
     * Two distance values are carried side by side as strings; the class neither computes nor
     * compares them.
     */
    @SerializedName("Distance")
    @Expose
    private String distance;
    @SerializedName("UserDistance")
    @Expose
    private String userDistance;
    @SerializedName("Content")
    @Expose
    private String content;

    public String getAddress() {
        return address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public String getDistance() {
        return distance;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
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

    public String getStoreName() {
        return storeName;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public String getUserDistance() {
        return userDistance;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public void setUserDistance(String userDistance) {
        this.userDistance = userDistance;
    }


    @Override
    public int describeContents() {
        // Zero declares that the parcelled form holds no file descriptors, since it holds only
        // strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRGCompanyID);
        dest.writeString(this.companyName);
        dest.writeString(this.oRGStoreID);
        dest.writeString(this.storeName);
        dest.writeString(this.telPhone);
        dest.writeString(this.address);
        dest.writeString(this.lon);
        dest.writeString(this.lat);
        dest.writeString(this.path);
        dest.writeString(this.distance);
        dest.writeString(this.userDistance);
        dest.writeString(this.content);
    }

    /**
     * Gson and callers that fill the object through setters use this constructor; every field
     * starts null.
     */
    public GetStoreListByECouponRep() {
    }

    /**
     * Reads in the order writeToParcel wrote: the seventh string read becomes lon because lon was
     * the seventh string written.
     */
    protected GetStoreListByECouponRep(Parcel in) {
        this.oRGCompanyID = in.readString();
        this.companyName = in.readString();
        this.oRGStoreID = in.readString();
        this.storeName = in.readString();
        this.telPhone = in.readString();
        this.address = in.readString();
        this.lon = in.readString();
        this.lat = in.readString();
        this.path = in.readString();
        this.distance = in.readString();
        this.userDistance = in.readString();
        this.content = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<GetStoreListByECouponRep> CREATOR = new Creator<GetStoreListByECouponRep>() {
        @Override
        public GetStoreListByECouponRep createFromParcel(Parcel source) {
            return new GetStoreListByECouponRep(source);
        }

        @Override
        public GetStoreListByECouponRep[] newArray(int size) {
            // Returns an array of the requested size, with every slot null, for the framework to
            // fill.
            return new GetStoreListByECouponRep[size];
        }
    };
}
