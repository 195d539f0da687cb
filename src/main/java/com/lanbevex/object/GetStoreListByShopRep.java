/*
 * Holds one store record read from JSON by Gson and lets it travel between Android components as a
 * Parcelable. Gson fills the twelve String fields from the keys named in @SerializedName.
 * writeToParcel writes those same fields in a fixed order, and the Parcel constructor reads them
 * back in that order. CREATOR is the entry point Android uses to rebuild instances. Every value,
 * including lon, lat and both distances, stays as text.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStoreListByShopRep implements Parcelable {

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
     * lon and lat arrive as strings, so code that needs numbers must parse them. It must also
     * handle null, since Double.parseDouble(null) throws NullPointerException, and non-numeric
     * text, which throws NumberFormatException.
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
     * Distance and UserDistance are separate keys kept side by side. Nothing here derives one from
     * the other or computes either from lon and lat.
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

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getUserDistance() {
        return userDistance;
    }

    public void setUserDistance(String userDistance) {
        this.userDistance = userDistance;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors, which holds because every field
        // is a plain String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format: the Parcel constructor must read the same twelve
        // fields in exactly this sequence. Parcel.writeString accepts null, so unset fields come
        // back as null after the round trip.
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
     * A no-argument constructor lets Gson instantiate the class directly. All fields start null
     * until Gson or a setter fills them.
     */
    public GetStoreListByShopRep() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel, strictly by position. For
     * example, an extra write placed before lat with no matching read would land in lat here, and
     * lat's real value would end up in path.
     */
    protected GetStoreListByShopRep(Parcel in) {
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
     * Android looks up this public static field by the name CREATOR to recreate instances from a
     * Parcel. newArray lets it allocate typed arrays for parcelled lists.
     */
    public static final Parcelable.Creator<GetStoreListByShopRep> CREATOR = new Parcelable.Creator<GetStoreListByShopRep>() {
        @Override
        public GetStoreListByShopRep createFromParcel(Parcel source) {
            return new GetStoreListByShopRep(source);
        }

        @Override
        public GetStoreListByShopRep[] newArray(int size) {
            return new GetStoreListByShopRep[size];
        }
    };
}
