/*
 * Holds a store's name, phone, address and path from a JSON response and makes them Parcelable
 * while extending CommonObject. Gson fills the four annotated fields by their keys; writeToParcel
 * and the Parcel constructor move exactly those four strings in the same order, and CREATOR
 * rebuilds instances from a parcel.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;

public class StampStoreRep extends CommonObject implements Parcelable {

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


    public StampStoreRep() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel carries only the four fields declared in this class, in the order the Parcel
        // constructor reads them back; a new field must go in the same position in both.
        dest.writeString(this.storeName);
        dest.writeString(this.telPhone);
        dest.writeString(this.address);
        dest.writeString(this.path);
    }

    protected StampStoreRep(Parcel in) {
        this.storeName = in.readString();
        this.telPhone = in.readString();
        this.address = in.readString();
        this.path = in.readString();
    }

    /**
     * Overrides CommonObject's getTitle with a constant empty string, so every store yields the
     * same title no matter what its fields hold.
     */
    @Override
    public String getTitle() {
        return "";
    }

    /**
     * Android locates this public static final field by the name CREATOR to rebuild instances;
     * newArray returns an array of nulls for Parcel to fill.
     */
    public static final Creator<StampStoreRep> CREATOR = new Creator<StampStoreRep>() {
        @Override
        public StampStoreRep createFromParcel(Parcel source) {
            return new StampStoreRep(source);
        }

        @Override
        public StampStoreRep[] newArray(int size) {
            return new StampStoreRep[size];
        }
    };
}
