/*
 * Holds one pick-up store record as Gson reads it from JSON, and lets it travel between Android
 * components as a Parcel. Fields are filled by Gson through their @SerializedName keys, by the
 * setters, or by the Parcel constructor. writeToParcel and that constructor must list the eight
 * strings in the same order. getTitle meets the CommonObject contract by returning the store name.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;

public class ECPickUpStoreMapRep extends CommonObject implements Parcelable {

    @SerializedName("ORD_ECPickUpStoreMap_ID")
    @Expose
    private String ordECPickUpStoreMapID;
    @SerializedName("ORG_Company_ID")
    @Expose
    private String orgCompanyID;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String orgStoreID;
    @SerializedName("Store_ID")
    @Expose
    private String storeID;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("Note")
    @Expose
    private String note;

    public String getAddress() {
        return address;
    }

    public String getNote() {
        return note;
    }

    public String getOrdECPickUpStoreMapID() {
        return ordECPickUpStoreMapID;
    }

    public String getOrgCompanyID() {
        return orgCompanyID;
    }

    public String getOrgStoreID() {
        return orgStoreID;
    }

    public String getPhone() {
        return phone;
    }

    public String getStoreID() {
        return storeID;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Delegates to getStoreName, so the title is null whenever the JSON had no StoreName.
     */
    @Override
    public String getTitle() {
        return getStoreName();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrdECPickUpStoreMapID(String ordECPickUpStoreMapID) {
        this.ordECPickUpStoreMapID = ordECPickUpStoreMapID;
    }

    public void setOrgCompanyID(String orgCompanyID) {
        this.orgCompanyID = orgCompanyID;
    }

    public void setOrgStoreID(String orgStoreID) {
        this.orgStoreID = orgStoreID;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStoreID(String storeID) {
        this.storeID = storeID;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so unset fields come back as null. A new field must be added here
     * and at the same position in the Parcel constructor, or every later read is shifted by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ordECPickUpStoreMapID);
        dest.writeString(this.orgCompanyID);
        dest.writeString(this.orgStoreID);
        dest.writeString(this.storeID);
        dest.writeString(this.storeName);
        dest.writeString(this.address);
        dest.writeString(this.phone);
        dest.writeString(this.note);
    }

    public ECPickUpStoreMapRep() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; for example, storeName is the fifth
     * string on both sides.
     */
    protected ECPickUpStoreMapRep(Parcel in) {
        this.ordECPickUpStoreMapID = in.readString();
        this.orgCompanyID = in.readString();
        this.orgStoreID = in.readString();
        this.storeID = in.readString();
        this.storeName = in.readString();
        this.address = in.readString();
        this.phone = in.readString();
        this.note = in.readString();
    }

    /**
     * The framework calls this Creator to rebuild instances when unparceling. newArray only
     * allocates, so every slot of the returned array is null.
     */
    public static final Creator<ECPickUpStoreMapRep> CREATOR = new Creator<ECPickUpStoreMapRep>() {
        @Override
        public ECPickUpStoreMapRep createFromParcel(Parcel source) {
            return new ECPickUpStoreMapRep(source);
        }

        @Override
        public ECPickUpStoreMapRep[] newArray(int size) {
            return new ECPickUpStoreMapRep[size];
        }
    };
}
