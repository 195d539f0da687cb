/*
 * Represents one store in a location-based store list parsed from JSON, and can be passed between
 * Android components as a Parcelable. Identity rests on ORG_Store_ID alone: equals and hashCode
 * ignore every other field, so two entries for the same store with different distances or names
 * count as equal in sets and maps. writeToParcel and the Parcel constructor move all twelve
 * strings in one fixed order, and CREATOR rebuilds instances from that stream.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStoreListByLBSRep implements Parcelable {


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
     * lon is declared before lat, and the Parcel code follows that order. If fields are
     * rearranged, keep both Parcel methods in step.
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
     * Distance and UserDistance are separate JSON values kept as text, and neither is computed
     * here. Sorting by them needs numeric parsing, because string order puts "10" before "9".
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

    /**
     * Requires the exact same class via getClass, so a subclass instance never equals a base
     * instance even with the same store ID.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetStoreListByLBSRep that = (GetStoreListByLBSRep) o;
        // Compares store IDs only. For example, "A" equals "A" whatever the company names, "A"
        // does not equal null, and two null IDs are equal.
        return oRGStoreID != null ? oRGStoreID.equals(that.oRGStoreID) : that.oRGStoreID == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals uses, so equal objects share a hash, and a null
        // ID hashes to 0. Changing oRGStoreID while the object is in a HashSet or is a HashMap key
        // leaves it in the wrong bucket.
        return oRGStoreID != null ? oRGStoreID.hashCode() : 0;
    }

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

    /**
     * Keeps a no-argument constructor, which the Parcel constructor would otherwise suppress.
     */
    public GetStoreListByLBSRep() {
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve strings in declaration order. The Parcel constructor reads them back in
     * exactly this order, so a new field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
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

        parcel.writeString(userDistance);

        parcel.writeString(content);
    }

    /**
     * Reads the strings in the write order. Swapping two reads, for example the first two, would
     * put the company name into oRGCompanyID with no error.
     */
    protected GetStoreListByLBSRep(Parcel in) {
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
        userDistance = in.readString();
        content = in.readString();
    }

    /**
     * Used by the platform to unparcel through the protected constructor. newArray only allocates
     * a null-filled array of the given size.
     */
    public static final Creator<GetStoreListByLBSRep> CREATOR = new Creator<GetStoreListByLBSRep>() {
        @Override
        public GetStoreListByLBSRep createFromParcel(Parcel in) {
            return new GetStoreListByLBSRep(in);
        }

        @Override
        public GetStoreListByLBSRep[] newArray(int size) {
            return new GetStoreListByLBSRep[size];
        }
    };
}
