/*
 * One coupon entry of a discount list, parsed by Gson from the JSON key on each field and passed
 * between Android components as a Parcelable. Every field is a String, including dates, times,
 * quantities and the reward flag, so no parsing or range check happens here and values keep
 * exactly the text the server sent. getTitle gives an empty string instead of any field.
 * writeToParcel sends the fifteen strings in declaration order, and the protected constructor
 * reads them back in that order.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;

public class DiscountCouponListRep extends CommonObject implements Parcelable {

    /**
     * Gson matches these keys by exact case; a missing key leaves the field null, so every getter
     * can return null.
     */
    @SerializedName("FUN_UserCouponMap_ID")
    @Expose
    private String fUNUserCouponMapID;
    @SerializedName("FUN_CustomizeCoupon_ID")
    @Expose
    private String fUNCustomizeCouponID;
    @SerializedName("CustomizeCouponName")
    @Expose
    private String customizeCouponName;
    /**
     * StartDate and EndDate, like the use times below, are stored unparsed; any format check or
     * date comparison is up to the caller.
     */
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
     * Quantities stay as text, so comparing them as strings misorders numbers: "10".compareTo("9")
     * is negative, and callers must parse before comparing or doing arithmetic.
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
     * Stored as whatever string the server sends; no boolean conversion happens here.
     */
    @SerializedName("IsUseOtherReward")
    @Expose
    private String isUseOtherReward;

    /**
     * No-arg constructor that Gson can use to create the object before filling its fields.
     */
    public DiscountCouponListRep() {
    }

    /**
     * The getters and setters below only read or assign, with no null or format check.
     */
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

    @Override
    public String getTitle() {
        // Returns the same empty string for every coupon, never the coupon name.
        return "";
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
     * Android looks up this static field to rebuild instances; createFromParcel delegates to the
     * protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<DiscountCouponListRep> CREATOR = new Creator<DiscountCouponListRep>() {
        @Override
        public DiscountCouponListRep createFromParcel(Parcel in) {
            return new DiscountCouponListRep(in);
        }

        @Override
        public DiscountCouponListRep[] newArray(int size) {
            return new DiscountCouponListRep[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because only strings are written and no file descriptors are carried.
        return 0;
    }

    /**
     * Writes all fifteen fields; a field added to the class is lost across a parcel unless it is
     * written here and read at the same position in the constructor.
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
     * Reads strictly in write order, since Parcel strings carry no names: swapping two reads would
     * silently give each value to the other field.
     */
    protected DiscountCouponListRep(Parcel in) {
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
}
