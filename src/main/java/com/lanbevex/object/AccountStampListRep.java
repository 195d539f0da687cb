/*
 * Holds one stamp entry for a list, mapped by Gson from the JSON keys in @SerializedName and
 * passed between Android components as a Parcelable. It has the same keys as AccountStampInfoRep
 * except isShop, so an isShop key in the JSON is ignored when parsing into this class.
 * writeToParcel and the Parcel constructor handle the same twelve fields in the same order and do
 * no validation or conversion.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AccountStampListRep implements Parcelable {
    @Expose
    @SerializedName("ORG_Company_ID")
    private String oRGCompanyID;

    @Expose
    @SerializedName("CompanyName")
    private String companyName;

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

    /**
     * Counts are held as text; parse before arithmetic and allow for null or non-numeric values.
     */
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
     * Leaves all fields null until Gson or the setters fill them.
     */
    public AccountStampListRep() {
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

    @Override
    public int describeContents() {
        // Zero, because only strings are parcelled and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString fills the next slot that the Parcel constructor reads, so write and
        // read lists must match one-for-one. For example, removing the companyName write would
        // make the constructor read the user stamp map id into companyName. Null strings
        // round-trip as null.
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
     * Reads twelve strings in the write order; if a field is added, it has to be added at the same
     * position in both lists.
     */
    protected AccountStampListRep(Parcel in) {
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
     * Static CREATOR required by Parcelable; createFromParcel uses the constructor above and
     * newArray returns a sized array of nulls.
     */
    public static final Creator<AccountStampListRep> CREATOR = new Creator<AccountStampListRep>() {
        @Override
        public AccountStampListRep createFromParcel(Parcel source) {
            return new AccountStampListRep(source);
        }

        @Override
        public AccountStampListRep[] newArray(int size) {
            return new AccountStampListRep[size];
        }
    };
}
