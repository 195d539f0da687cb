/*
 * Holds one store entry that Gson maps from JSON through the SerializedName keys, with every
 * value, coordinates and distance included, kept as a String. equals and hashCode read only
 * oRGStoreID, so two entries with the same ID count as one in lists and sets. The class also
 * writes itself to an Android Parcel and rebuilds from one, and writeToParcel and the Parcel
 * constructor must visit the nine fields in the same order.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreListRep implements Parcelable {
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
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("Path")
    private String path;
    @Expose
    @SerializedName("Distance")
    private String distance;
    @Expose
    @SerializedName("Content")
    private String content;

    /**
     * Leaves every field null until Gson or the setters fill them.
     */
    public StoreListRep() {
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        StoreListRep other = (StoreListRep) obj;
        String id = this.oRGStoreID;
        String otherid = other.oRGStoreID;

        // A null ID equals only another null ID; for example, two entries that both lack
        // ORG_Store_ID compare equal whatever their names or addresses.
        if (id != null) {
            return id.equals(otherid);
        } else {
            if (otherid == null) {
                return true;
            }
        }

        return false;
    }

    public String getAddress() {
        return address;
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

    @Override
    public int hashCode() {
        // Matches equals: equal IDs give equal hashes, and every entry without an ID hashes to 0.
        if (this.oRGStoreID != null) {
            return this.oRGStoreID.hashCode();
        }

        return 0;
    }

    public void setAddress(String address) {
        this.address = address;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine strings go out in this fixed order; the Parcel constructor reads them back by
        // position, so adding or moving a field needs the same change in both places.
        dest.writeString(this.oRGStoreID);
        dest.writeString(this.storeName);
        dest.writeString(this.telPhone);
        dest.writeString(this.address);
        dest.writeString(this.lon);
        dest.writeString(this.lat);
        dest.writeString(this.path);
        dest.writeString(this.distance);
        dest.writeString(this.content);
    }

    protected StoreListRep(Parcel in) {
        this.oRGStoreID = in.readString();
        this.storeName = in.readString();
        this.telPhone = in.readString();
        this.address = in.readString();
        this.lon = in.readString();
        this.lat = in.readString();
        this.path = in.readString();
        this.distance = in.readString();
        this.content = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray
     * sizes the typed array used for lists.
     */
    public static final Parcelable.Creator<StoreListRep> CREATOR = new Parcelable.Creator<StoreListRep>() {
        @Override
        public StoreListRep createFromParcel(Parcel source) {
            return new StoreListRep(source);
        }

        @Override
        public StoreListRep[] newArray(int size) {
            return new StoreListRep[size];
        }
    };
}
