/*
 * Holds one stamp record read from JSON. Gson fills the annotated fields by their serialized keys,
 * and the getters and setters pass the values through unchanged. Identity rests on the user-stamp
 * map ID alone, which both equals and hashCode use, so collections treat two records with that ID
 * as one. As a Parcelable, writeToParcel writes the twelve strings in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountStampRep implements Parcelable {

    /**
     * Every field is a String, including the dates and quantities, so the values stay as text and
     * any arithmetic or date handling needs parsing by the caller.
     */
    @Expose
    @SerializedName("ORG_Company_ID")
    private String oRGCompanyID;
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    /**
     * This is the only field equals and hashCode use. Changing it after the object has been put in
     * a HashSet or used as a HashMap key leaves the object in the wrong bucket.
     */
    @Expose
    @SerializedName("FUN_UserStampMap_ID")
    private String fUNUserStampMapID;
    @Expose
    @SerializedName("FUN_CustomizeStamp_ID")
    private String fUNCustomizeStampID;
    @Expose
    @SerializedName("CustomizeStampName")
    private String customizeStampName;
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("EndDate")
    private String endDate;
    @Expose
    @SerializedName("CustomizeStampContent")
    private String customizeStampContent;
    @Expose
    @SerializedName("UseQuantity")
    private String useQuantity;
    @Expose
    @SerializedName("RemainingQuantity")
    private String remainingQuantity;
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    @Expose
    @SerializedName("SmallPicturePath")
    private String smallPicturePath;


    /**
     * No-argument constructor for building the object field by field, either by Gson or through
     * the setters.
     */
    public AccountStampRep() {
    }


    /**
     * Compares only fUNUserStampMapID. Two records with the same map ID are equal even when, say,
     * remainingQuantity is 3 in one and 5 in the other, and two records whose IDs are both null
     * are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AccountStampRep that = (AccountStampRep) o;

        return fUNUserStampMapID != null ? fUNUserStampMapID.equals(that.fUNUserStampMapID) : that.fUNUserStampMapID == null;

    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCustomizeStampContent() {
        return customizeStampContent;
    }

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFUNCustomizeStampID() {
        return fUNCustomizeStampID;
    }

    public String getFUNUserStampMapID() {
        return fUNUserStampMapID;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public String getSmallPicturePath() {
        return smallPicturePath;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUseQuantity() {
        return useQuantity;
    }

    /**
     * Hashes the same single field that equals compares and returns 0 for a null ID, so equal
     * objects always produce equal hash codes.
     */
    @Override
    public int hashCode() {
        return fUNUserStampMapID != null ? fUNUserStampMapID.hashCode() : 0;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCustomizeStampContent(String customizeStampContent) {
        this.customizeStampContent = customizeStampContent;
    }

    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFUNCustomizeStampID(String fUNCustomizeStampID) {
        this.fUNCustomizeStampID = fUNCustomizeStampID;
    }

    public void setFUNUserStampMapID(String fUNUserStampMapID) {
        this.fUNUserStampMapID = fUNUserStampMapID;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public void setSmallPicturePath(String smallPicturePath) {
        this.smallPicturePath = smallPicturePath;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUseQuantity(String useQuantity) {
        this.useQuantity = useQuantity;
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve fields in a fixed order that the Parcel constructor must read in exactly
     * the same order. A swap, or a field added on only one side, shifts every later value into the
     * wrong field. writeString accepts null, so unset fields come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRGCompanyID);
        dest.writeString(this.companyName);
        dest.writeString(this.fUNUserStampMapID);
        dest.writeString(this.fUNCustomizeStampID);
        dest.writeString(this.customizeStampName);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.customizeStampContent);
        dest.writeString(this.useQuantity);
        dest.writeString(this.remainingQuantity);
        dest.writeString(this.createDate);
        dest.writeString(this.smallPicturePath);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. It is protected, so instances
     * are normally rebuilt from a parcel through CREATOR.
     */
    protected AccountStampRep(Parcel in) {
        this.oRGCompanyID = in.readString();
        this.companyName = in.readString();
        this.fUNUserStampMapID = in.readString();
        this.fUNCustomizeStampID = in.readString();
        this.customizeStampName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.customizeStampContent = in.readString();
        this.useQuantity = in.readString();
        this.remainingQuantity = in.readString();
        this.createDate = in.readString();
        this.smallPicturePath = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel. newArray
     * returns an array whose slots all start as null.
     */
    public static final Parcelable.Creator<AccountStampRep> CREATOR = new Parcelable.Creator<AccountStampRep>() {
        @Override
        public AccountStampRep createFromParcel(Parcel source) {
            return new AccountStampRep(source);
        }

        @Override
        public AccountStampRep[] newArray(int size) {
            return new AccountStampRep[size];
        }
    };
}
