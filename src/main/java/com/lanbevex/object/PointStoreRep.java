/*
 * Store entry with name, phone, address and path, filled from JSON by Gson and passed between
 * Android components as a Parcelable. It extends CommonObject and answers getTitle with the store
 * name. Parceling writes the four strings in a fixed order, and the Parcel constructor reads them
 * back in that same order. Any new field must go at the same position in both.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;

public class PointStoreRep extends CommonObject implements Parcelable {

    @SerializedName("StoreName")
    @Expose
    private String storeName;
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
     * Shows a store under its name in place of the base title. Returns null when no name was set.
     */
    @Override
    public String getTitle() {
        return getStoreName();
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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The public no-argument constructor lets Gson create instances before filling the fields.
     */
    public PointStoreRep() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the four fields declared in this class are written.
        dest.writeString(this.storeName);
        dest.writeString(this.telPhone);
        dest.writeString(this.address);
        dest.writeString(this.path);
    }

    protected PointStoreRep(Parcel in) {
        this.storeName = in.readString();
        this.telPhone = in.readString();
        this.address = in.readString();
        this.path = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel hands off
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<PointStoreRep> CREATOR = new Parcelable.Creator<PointStoreRep>() {
        @Override
        public PointStoreRep createFromParcel(Parcel source) {
            return new PointStoreRep(source);
        }

        @Override
        public PointStoreRep[] newArray(int size) {
            return new PointStoreRep[size];
        }
    };
}
