/*
 * Holds one coupon entry as plain strings, filled by Gson from the JSON keys named in each
 * @SerializedName and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor form a pair: both handle the same fourteen fields in the same order, so each
 * readString picks up the value written in that slot. Gson and the Parcel path use different
 * constructors, and neither checks or converts any value.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AccountCouponListRep implements Parcelable{
    @Expose
    @SerializedName("FUN_UserCouponMap_ID")
    private String fUNUserCouponMapID;

    @Expose
    @SerializedName("FUN_CustomizeCoupon_ID")
    private String fUNCustomizeCouponID;

    @Expose
    @SerializedName("CustomizeCouponName")
    private String customizeCouponName;

    @Expose
    @SerializedName("StartDate")
    private String startDate;

    @Expose
    @SerializedName("EndDate")
    private String endDate;

    @Expose
    @SerializedName("UseStartTime")
    private String useStartTime;

    @Expose
    @SerializedName("UseEndTime")
    private String useEndTime;

    @Expose
    @SerializedName("CustomizeCouponContent")
    private String customizeCouponContent;

    /**
     * Quantities arrive as strings; any arithmetic needs parsing by the caller, and a null or
     * non-numeric value is passed through unchanged.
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
    @SerializedName("CompanyName")
    private String companyName;

    @Expose
    @SerializedName("SmallPicturePath")
    private String smallPicturePath;

    /**
     * Kept as the raw string from JSON rather than a boolean, so callers decide which values count
     * as true.
     */
    @Expose
    @SerializedName("IsShowRedeemCode")
    private String isShowRedeemCode;

    /**
     * Leaves every field null until Gson or the setters fill it.
     */
    public AccountCouponListRep() {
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

    public String getFUNCustomizeCouponID() {
        return fUNCustomizeCouponID;
    }

    public String getFUNUserCouponMapID() {
        return fUNUserCouponMapID;
    }

    public String getIsShowRedeemCode() {
        return isShowRedeemCode;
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

    public void setFUNCustomizeCouponID(String fUNCustomizeCouponID) {
        this.fUNCustomizeCouponID = fUNCustomizeCouponID;
    }

    public void setFUNUserCouponMapID(String fUNUserCouponMapID) {
        this.fUNUserCouponMapID = fUNUserCouponMapID;
    }

    public void setIsShowRedeemCode(String isShowRedeemCode) {
        this.isShowRedeemCode = isShowRedeemCode;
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

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors, which holds here since only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is a contract with the Parcel constructor: adding, removing or reordering
        // a field in one place without the other shifts every later value into the wrong field.
        // writeString accepts null, so absent JSON values survive the round trip as null.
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
        dest.writeString(this.isShowRedeemCode);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; for example the
     * fourteenth readString returns isShowRedeemCode because it was written last.
     */
    protected AccountCouponListRep(Parcel in) {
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
        this.isShowRedeemCode = in.readString();
    }

    /**
     * Parcelable types need this static CREATOR; createFromParcel delegates to the Parcel
     * constructor and newArray returns an array of the requested size with every slot null.
     */
    public static final Creator<AccountCouponListRep> CREATOR = new Creator<AccountCouponListRep>() {
        @Override
        public AccountCouponListRep createFromParcel(Parcel source) {
            return new AccountCouponListRep(source);
        }

        @Override
        public AccountCouponListRep[] newArray(int size) {
            return new AccountCouponListRep[size];
        }
    };
}
