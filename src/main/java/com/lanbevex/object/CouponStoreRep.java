/*
 * Holds a store's name, phone, address and path as Gson-mapped strings. The class extends
 * CommonObject and can pass through a Parcel. writeToParcel writes only these four fields, and the
 * Parcel constructor reads them back in the same order, so any new field has to be added to both
 * methods at the same position.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;

public class CouponStoreRep extends CommonObject implements Parcelable {
    public static final Creator<CouponStoreRep> CREATOR = new Creator<CouponStoreRep>() {
        @Override
        public CouponStoreRep createFromParcel(Parcel in) {
            return new CouponStoreRep(in);
        }

        @Override
        public CouponStoreRep[] newArray(int size) {
            return new CouponStoreRep[size];
        }
    };
    @SerializedName(value = "StoreName")
    @Expose
    private String storeName;
    @SerializedName(value = "TelPhone")
    @Expose
    private String telPhone;
    @SerializedName(value = "Address")
    @Expose
    private String address;
    @SerializedName(value = "Path")
    @Expose
    private String path;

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
     * Overrides CommonObject's getTitle and always returns an empty string, not the store name.
     * Callers that show titles through the common type get blank text for stores.
     */
    @Override
    public String getTitle() {
        return "";
    }

    /**
     * Leaves every field null; Gson or a caller fills them afterwards through the field mappings
     * or the setters.
     */
    public CouponStoreRep()
    {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storeName);
        dest.writeString(telPhone);
        dest.writeString(address);
        dest.writeString(path);
    }

    /**
     * Reads the four strings in the same order writeToParcel writes them: name, phone, address,
     * then path.
     */
    protected CouponStoreRep(Parcel in) {
        storeName = in.readString();
        telPhone = in.readString();
        address = in.readString();
        path = in.readString();
    }
}
