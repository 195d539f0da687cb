/*
 * Holds one store record from a map-based query: the same identity, contact, location and rating
 * fields as the LBS list type, plus a second distance value from UserDistance, and without the
 * Share fields. Gson fills each field from its @SerializedName key, and @Expose keeps it included
 * under a Gson that requires that annotation. Records are equal by store ID alone. Fifteen string
 * fields travel through the parcel in one fixed order that the write and read sides must share.
 */
package com.lanbevex.object.rep.foodsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetFoodStoreListByMapRep implements Parcelable {
    @Expose
    @SerializedName("ORG_Company_ID")
    private String oRGCompanyID;
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    @Expose
    @SerializedName("ORG_Store_ID")
    private String oRGStoreID;
    @Expose
    @SerializedName("StoreName")
    private String storeName;
    @Expose
    @SerializedName("TelPhone")
    private String telPhone;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("lon")
    private String lon;
    /**
     * Both lat and lon are stored as raw JSON text, and callers parse them and handle null
     * themselves.
     */
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("Path")
    private String path;
    @Expose
    @SerializedName("Distance")
    private String distance;
    /**
     * This value is separate from Distance and is decoded from its own key. Both are text, so
     * which one a screen shows depends on the caller.
     */
    @Expose
    @SerializedName("UserDistance")
    private String userDistance;
    
    @Expose
    @SerializedName("Content")
    private String content;
    
    @Expose
    @SerializedName("ScoreQuantity")
    private String scoreQuantity;
    
    @Expose
    @SerializedName("AverageCash")
    private String averageCash;
    
    @Expose
    @SerializedName("BusinessHoursTip")
    private String businessHoursTip;
    
    
    /**
     * Equality ignores every field but the store ID. The same store seen twice with different
     * UserDistance values is one element in a Set. The getClass check keeps this type from
     * equalling a subclass or the LBS list type even when the IDs match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetFoodStoreListByMapRep that = (GetFoodStoreListByMapRep) o;
        return Objects.equals(oRGStoreID, that.oRGStoreID);
    }
    
    /**
     * The hash matches equals by using only the store ID. Objects.hash over a single null gives
     * 31, which all records without an ID share.
     */
    @Override
    public int hashCode() {
        return Objects.hash(oRGStoreID);
    }
    
    
    public String getAddress() {
        return address;
    }
    
    /**
     * 
     * @return
     *     The averageCash
     */
    public String getAverageCash() {
        return averageCash;
    }

    /**
     * 
     * @return
     *     The businessHoursTip
     */
    public String getBusinessHoursTip() {
        return businessHoursTip;
    }

    /**
     * 
     * @return
     *     The companyName
     */
    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * 
     * @return
     *     The lat
     */
    public String getLat() {
        return lat;
    }

    /**
     * 
     * @return
     *     The lon
     */
    public String getLon() {
        return lon;
    }

    /**
     * 
     * @return
     *     The oRGCompanyID
     */
    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    /**
     * 
     * @return
     *     The oRGStoreID
     */
    public String getORGStoreID() {
        return oRGStoreID;
    }

    /**
     * 
     * @return
     *     The path
     */
    public String getPath() {
        return path;
    }

    /**
     * 
     * @return
     *     The scoreQuantity
     */
    public String getScoreQuantity() {
        return scoreQuantity;
    }

    /**
     * 
     * @return
     *     The StoreName
     */
    public String getStoreName() {
        return storeName;
    }

    /**
     * 
     * @return
     *     The telPhone
     */
    public String getTelPhone() {
        return telPhone;
    }
    
    public String getUserDistance() {
        return userDistance;
    }

    /**
     * 
     * @param address
     *     The Address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 
     * @param averageCash
     *     The averageCash
     */
    public void setAverageCash(String averageCash) {
        this.averageCash = averageCash;
    }

    /**
     * 
     * @param businessHoursTip
     *     The businessHoursTip
     */
    public void setBusinessHoursTip(String businessHoursTip) {
        this.businessHoursTip = businessHoursTip;
    }

    /**
     * 
     * @param companyName
     *     The companyName
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * 
     * @param lat
     *     The lat
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * 
     * @param lon
     *     The lon
     */
    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * 
     * @param oRGCompanyID
     *     The oRGCompanyID
     */
    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    /**
     * 
     * @param oRGStoreID
     *     The oRGStoreID
     */
    public void setORGStoreID(String oRGStoreID) {
        // Changing the store ID changes this record's hash. Remove the record from any hashed
        // collection first, then add it back afterwards.
        this.oRGStoreID = oRGStoreID;
    }

    /**
     * 
     * @param path
     *     The path
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * 
     * @param scoreQuantity
     *     The scoreQuantity
     */
    public void setScoreQuantity(String scoreQuantity) {
        this.scoreQuantity = scoreQuantity;
    }

    /**
     * 
     * @param storeName
     *     The StoreName
     */

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * 
     * @param telPhone
     *     The telPhone
     */

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public void setUserDistance(String userDistance) {
        this.userDistance = userDistance;
    }
    
    
    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, only strings.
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
        dest.writeString(this.scoreQuantity);
        dest.writeString(this.averageCash);
        dest.writeString(this.businessHoursTip);
    }

    /**
     * No-argument constructor that Gson can call before setting fields by reflection.
     */
    public GetFoodStoreListByMapRep() {
    }

    /**
     * Must mirror writeToParcel step for step. Moving the userDistance read above distance, for
     * example, would swap the two values after a round trip without any error.
     */
    protected GetFoodStoreListByMapRep(Parcel in) {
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
        this.scoreQuantity = in.readString();
        this.averageCash = in.readString();
        this.businessHoursTip = in.readString();
    }

    /**
     * The parcel machinery looks up this static CREATOR to rebuild instances and arrays of this
     * type.
     */
    public static final Parcelable.Creator<GetFoodStoreListByMapRep> CREATOR = new Parcelable.Creator<GetFoodStoreListByMapRep>() {
        @Override
        public GetFoodStoreListByMapRep createFromParcel(Parcel source) {
            return new GetFoodStoreListByMapRep(source);
        }

        @Override
        public GetFoodStoreListByMapRep[] newArray(int size) {
            return new GetFoodStoreListByMapRep[size];
        }
    };
}
