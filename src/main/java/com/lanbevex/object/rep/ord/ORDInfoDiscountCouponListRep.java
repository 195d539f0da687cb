/*
 * Holds one coupon entry as thirteen text fields that Gson fills from JSON keys such as
 * CustomizeCouponName or FUN_UserCouponMapID, and lets Android carry it between components through
 * a Parcel. The getters and setters only copy values and parse nothing, so dates, times and
 * quantities stay as the strings received. writeToParcel and the Parcel constructor form a matched
 * pair: the writer emits the strings in one fixed order, the constructor reads them back in that
 * order, and CREATOR is the entry point Android calls to rebuild the object.
 */
package com.lanbevex.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class ORDInfoDiscountCouponListRep implements Parcelable {

    // Each SerializedName gives the exact JSON key, so renaming the Java field does not change
    // what Gson reads or writes; Expose keeps the field when Gson is built to skip unannotated
    // fields.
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
    // UseQuantity and the QTY key below are separate keys in separate fields; both are strings, so
    // any arithmetic on them needs parsing first.
    @SerializedName("UseQuantity")
    @Expose
    private String useQuantity;

    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("SmallPicturePath")
    @Expose
    private String smallPicturePath;

    @SerializedName("FUN_UserCouponMap_ID")
    @Expose
    private String fUNUserCouponMapID;
    @SerializedName("FUN_Campaign_ID")
    @Expose
    private String fUNCampaignID;
    @SerializedName("FUN_CustomizeCoupon_ID")
    @Expose
    private String fUNCustomizeCouponID;
    @SerializedName("QTY")
    @Expose
    private String qTY;

    public String getCompanyName() {
        return companyName;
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

    public String getQTY() {
        return qTY;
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

    public void setQTY(String qTY) {
        this.qTY = qTY;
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customizeCouponName);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.useStartTime);
        dest.writeString(this.useEndTime);
        dest.writeString(this.customizeCouponContent);
        dest.writeString(this.useQuantity);
        dest.writeString(this.companyName);
        dest.writeString(this.smallPicturePath);
        dest.writeString(this.fUNUserCouponMapID);
        dest.writeString(this.fUNCampaignID);
        dest.writeString(this.fUNCustomizeCouponID);
        dest.writeString(this.qTY);
    }

    public ORDInfoDiscountCouponListRep() {
    }

    // Reads the strings in the order writeToParcel wrote them. A field added to only one side, or
    // at a different spot, shifts every later value: reading companyName before useQuantity, for
    // example, would put the quantity text into companyName and the company name into useQuantity.
    protected ORDInfoDiscountCouponListRep(Parcel in) {
        this.customizeCouponName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.useStartTime = in.readString();
        this.useEndTime = in.readString();
        this.customizeCouponContent = in.readString();
        this.useQuantity = in.readString();
        this.companyName = in.readString();
        this.smallPicturePath = in.readString();
        this.fUNUserCouponMapID = in.readString();
        this.fUNCampaignID = in.readString();
        this.fUNCustomizeCouponID = in.readString();
        this.qTY = in.readString();
    }

    // Android finds this public static field by name to rebuild instances; createFromParcel hands
    // the Parcel to the protected constructor and newArray returns an array of nulls of the
    // requested size.
    public static final Parcelable.Creator<ORDInfoDiscountCouponListRep> CREATOR = new Parcelable.Creator<ORDInfoDiscountCouponListRep>() {
        @Override
        public ORDInfoDiscountCouponListRep createFromParcel(Parcel source) {
            return new ORDInfoDiscountCouponListRep(source);
        }

        @Override
        public ORDInfoDiscountCouponListRep[] newArray(int size) {
            return new ORDInfoDiscountCouponListRep[size];
        }
    };
}
