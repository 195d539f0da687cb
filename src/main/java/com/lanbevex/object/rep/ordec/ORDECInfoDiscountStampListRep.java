/*
 * Holds one stamp-discount entry: display fields plus QTY, UseQuantity and two IDs, all kept as
 * strings straight from the JSON keys named in SerializedName. It is Parcelable, so it can travel
 * in an Intent or Bundle. writeToParcel and the Parcel constructor pass ten strings in one fixed
 * order that both sides must share, and CREATOR connects that constructor to Android's
 * unparceling.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDECInfoDiscountStampListRep implements Parcelable {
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
    /**
     * UseQuantity and QTY below are separate JSON keys stored side by side. Nothing here compares
     * or combines them, and both stay unparsed strings.
     */
    @SerializedName("UseQuantity")
    @Expose
    private String useQuantity;
    @SerializedName("QTY")
    @Expose
    private String qTY;
    /**
     * Both FUN_ ID fields are plain strings copied from JSON and carried through the parcel;
     * nothing in this class checks their format.
     */
    @SerializedName("FUN_CustomizeStamp_ID")
    @Expose
    private String fUNCustomizeStampID;
    @SerializedName("FUN_StampDiscountSetting_ID")
    @Expose
    private String fUNStampDiscountSettingID;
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

    /**
     * Zero because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ten writes in order, from companyName through smallPicturePath. This sequence is the
     * parcel's only layout, since a Parcel stores no field names.
     */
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

    /**
     * Gson can build instances through this no-argument constructor. All ten fields start null
     * until decoding or setters fill them.
     */
    public ORDECInfoDiscountStampListRep() {
    }

    /**
     * Must read the ten strings in the order writeToParcel wrote them. If a new field were written
     * after qTY but not read here, fUNCustomizeStampID would receive the new value and each later
     * field would shift by one.
     */
    protected ORDECInfoDiscountStampListRep(Parcel in) {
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

    /**
     * Android looks this field up by name, so it must stay public static final CREATOR. newArray
     * just allocates an array of the given size.
     */
    public static final Parcelable.Creator<ORDECInfoDiscountStampListRep> CREATOR = new Parcelable.Creator<ORDECInfoDiscountStampListRep>() {
        @Override
        public ORDECInfoDiscountStampListRep createFromParcel(Parcel source) {
            return new ORDECInfoDiscountStampListRep(source);
        }

        @Override
        public ORDECInfoDiscountStampListRep[] newArray(int size) {
            return new ORDECInfoDiscountStampListRep[size];
        }
    };
}
