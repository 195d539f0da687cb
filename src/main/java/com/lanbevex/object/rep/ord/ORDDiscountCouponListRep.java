/*
 * Holds one coupon record that Gson maps from JSON keys onto fifteen String fields, each with a
 * plain getter and setter and no logic between them. Dates, times and quantities stay as the raw
 * text the JSON carried, so any parsing or comparing is left to whatever reads them. The object
 * moves between Android components as a Parcel. writeToParcel emits the fifteen fields in one
 * fixed order, the Parcel constructor reads them back in that same order, and the platform
 * rebuilds the object through CREATOR. Unlike the point and stamp lists in this package, it does
 * not extend CommonObject.
 */
package com.lanbevex.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDDiscountCouponListRep implements Parcelable {

    @SerializedName("FUN_UserCouponMap_ID")
    @Expose
    private String fUNUserCouponMapID;
    @SerializedName("FUN_CustomizeCoupon_ID")
    @Expose
    private String fUNCustomizeCouponID;
    @SerializedName("CustomizeCouponName")
    @Expose
    private String customizeCouponName;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("UseStartTime")
    @Expose
    private String useStartTime;
    @SerializedName("UseEndTime")
    @Expose
    private String useEndTime;
    @SerializedName("CustomizeCouponContent")
    @Expose
    private String customizeCouponContent;
    /**
     * Kept as a String like every field here, so whatever text the JSON holds reaches callers
     * unchanged. Gson leaves it null when the key is absent.
     */
    @SerializedName("UseQuantity")
    @Expose
    private String useQuantity;
    @SerializedName("RemainingQuantity")
    @Expose
    private String remainingQuantity;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("SmallPicturePath")
    @Expose
    private String smallPicturePath;
    @SerializedName("FUN_Campaign_ID")
    @Expose
    private String fUNCampaignID;
    /**
     * This is a String, not a boolean, so Gson turns a JSON boolean or number under this key into
     * its text form, for example true becomes "true".
     */
    @SerializedName("IsUseOtherReward")
    @Expose
    private String isUseOtherReward;

    /**
     * No-argument constructor that creates an empty instance to be filled through setters. Gson
     * can also use it to create the object before it assigns fields from JSON.
     */
    public ORDDiscountCouponListRep() {
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCustomizeCouponContent() {
        return customizeCouponContent;
    }

    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFUNCampaignID() {
        return fUNCampaignID;
    }

    public String getFUNCustomizeCouponID() {
        return fUNCustomizeCouponID;
    }

    public String getFUNUserCouponMapID() {
        return fUNUserCouponMapID;
    }

    public String getIsUseOtherReward() {
        return isUseOtherReward;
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

    public String getUseEndTime() {
        return useEndTime;
    }

    public String getUseQuantity() {
        return useQuantity;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCustomizeCouponContent(String customizeCouponContent) {
        this.customizeCouponContent = customizeCouponContent;
    }

    public void setCustomizeCouponName(String customizeCouponName) {
        this.customizeCouponName = customizeCouponName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFUNCampaignID(String fUNCampaignID) {
        this.fUNCampaignID = fUNCampaignID;
    }

    public void setFUNCustomizeCouponID(String fUNCustomizeCouponID) {
        this.fUNCustomizeCouponID = fUNCustomizeCouponID;
    }

    public void setFUNUserCouponMapID(String fUNUserCouponMapID) {
        this.fUNUserCouponMapID = fUNUserCouponMapID;
    }

    public void setIsUseOtherReward(String isUseOtherReward) {
        this.isUseOtherReward = isUseOtherReward;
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

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseQuantity(String useQuantity) {
        this.useQuantity = useQuantity;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    /**
     * Returns 0 because the parceled contents are only strings and include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field as a String in declaration order. Parcel.writeString accepts null, so
     * unset fields arrive as null. The Parcel constructor reads this sequence back by position,
     * with no keys. For example, moving useStartTime after useEndTime here alone would swap those
     * two values on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fUNUserCouponMapID);
        dest.writeString(this.fUNCustomizeCouponID);
        dest.writeString(this.customizeCouponName);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.useStartTime);
        dest.writeString(this.useEndTime);
        dest.writeString(this.customizeCouponContent);
        dest.writeString(this.useQuantity);
        dest.writeString(this.remainingQuantity);
        dest.writeString(this.createDate);
        dest.writeString(this.companyName);
        dest.writeString(this.smallPicturePath);
        dest.writeString(this.fUNCampaignID);
        dest.writeString(this.isUseOtherReward);
    }

    /**
     * Rebuilds the object by reading fifteen strings in exactly the order writeToParcel wrote
     * them. It is protected, so outside code goes through CREATOR. Skipping or adding one read
     * would give every later field its neighbour's value.
     */
    protected ORDDiscountCouponListRep(Parcel in) {
        this.fUNUserCouponMapID = in.readString();
        this.fUNCustomizeCouponID = in.readString();
        this.customizeCouponName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.useStartTime = in.readString();
        this.useEndTime = in.readString();
        this.customizeCouponContent = in.readString();
        this.useQuantity = in.readString();
        this.remainingQuantity = in.readString();
        this.createDate = in.readString();
        this.companyName = in.readString();
        this.smallPicturePath = in.readString();
        this.fUNCampaignID = in.readString();
        this.isUseOtherReward = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when it unmarshals a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<ORDDiscountCouponListRep> CREATOR = new Parcelable.Creator<ORDDiscountCouponListRep>() {
        @Override
        public ORDDiscountCouponListRep createFromParcel(Parcel source) {
            return new ORDDiscountCouponListRep(source);
        }

        @Override
        public ORDDiscountCouponListRep[] newArray(int size) {
            return new ORDDiscountCouponListRep[size];
        }
    };
}
