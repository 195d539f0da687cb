/*
 * Holds one stamp entry as ten strings that Gson reads from JSON keys such as CustomizeStampName
 * and FUN_StampDiscountSetting_ID, and moves it between Android components as a Parcelable.
 * Accessors only copy values, so dates, quantities and IDs are never parsed here. Serialization
 * runs in two matched halves: writeToParcel writes the ten fields in a fixed order, the Parcel
 * constructor reads them back in the same order, and CREATOR links Android's unparceling to that
 * constructor.
 */
package com.lanbevex.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class ORDInfoDiscountStampListRep implements Parcelable {
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("CustomizeStampName")
    @Expose
    private String customizeStampName;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("CustomizeStampContent")
    @Expose
    private String customizeStampContent;
    @SerializedName("UseQuantity")
    @Expose
    private String useQuantity;
    // QTY and UseQuantity are different JSON keys mapped to different fields; both stay text.
    @SerializedName("QTY")
    @Expose
    private String qTY;
    @SerializedName("FUN_CustomizeStamp_ID")
    @Expose
    private String fUNCustomizeStampID;
    @SerializedName("FUN_StampDiscountSetting_ID")
    @Expose
    private String fUNStampDiscountSettingID;

    // SmallPicturePath is kept as the raw string from JSON; nothing in this class loads or checks
    // it.
    @SerializedName("SmallPicturePath")
    @Expose
    private String smallPicturePath;

    public String getCompanyName() {
        return companyName;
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

    public String getFUNStampDiscountSettingID() {
        return fUNStampDiscountSettingID;
    }

    public String getQTY() {
        return qTY;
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

    public void setFUNStampDiscountSettingID(String fUNStampDiscountSettingID) {
        this.fUNStampDiscountSettingID = fUNStampDiscountSettingID;
    }

    public void setQTY(String qTY) {
        this.qTY = qTY;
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
        // Zero says the flattened data holds no file descriptors, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyName);
        dest.writeString(this.customizeStampName);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.customizeStampContent);
        dest.writeString(this.useQuantity);
        dest.writeString(this.qTY);
        dest.writeString(this.fUNCustomizeStampID);
        dest.writeString(this.fUNStampDiscountSettingID);
        dest.writeString(this.smallPicturePath);
    }

    public ORDInfoDiscountStampListRep() {
    }

    // Mirrors writeToParcel line for line; the seventh read, for instance, fills qTY because qTY
    // was the seventh value written.
    protected ORDInfoDiscountStampListRep(Parcel in) {
        this.companyName = in.readString();
        this.customizeStampName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.customizeStampContent = in.readString();
        this.useQuantity = in.readString();
        this.qTY = in.readString();
        this.fUNCustomizeStampID = in.readString();
        this.fUNStampDiscountSettingID = in.readString();
        this.smallPicturePath = in.readString();
    }

    // Android looks this field up by name when unparceling; newArray lets typed arrays of this
    // class be built from a Parcel.
    public static final Parcelable.Creator<ORDInfoDiscountStampListRep> CREATOR = new Parcelable.Creator<ORDInfoDiscountStampListRep>() {
        @Override
        public ORDInfoDiscountStampListRep createFromParcel(Parcel source) {
            return new ORDInfoDiscountStampListRep(source);
        }

        @Override
        public ORDInfoDiscountStampListRep[] newArray(int size) {
            return new ORDInfoDiscountStampListRep[size];
        }
    };
}
