/*
 * Carries one coupon entry that Gson decodes and that can be parceled between Android components.
 * Dates, use times and UseQuantity stay as raw strings, so formatting and arithmetic happen in the
 * caller. writeToParcel and the Parcel constructor share one field order that forms the parcel
 * layout, and CREATOR is how Android rebuilds instances from it.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDECInfoDiscountCouponListRep implements Parcelable {
    @SerializedName("CustomizeCouponName")
    @Expose
    private String customizeCouponName;
    /**
     * StartDate and EndDate, and UseStartTime and UseEndTime below, are kept as the exact JSON
     * text with no parsing or validation, so null or empty values pass through unchanged.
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
     * Numeric in meaning but stored as a String, so a missing key leaves it null rather than zero.
     */
    @SerializedName("UseQuantity")
    @Expose
    private String useQuantity;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("SmallPicturePath")
    @Expose
    private String smallPicturePath;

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
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nine fields in declaration order. Null strings are written too and read back as
     * null, so absent fields survive the round trip.
     */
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
    }

    /**
     * Gson and callers can build instances through this no-argument constructor, and every field
     * starts null.
     */
    public ORDECInfoDiscountCouponListRep() {
    }

    /**
     * Reads the nine fields in the same order writeToParcel writes them. A new field must go in at
     * the same position in both methods, or every later read takes its neighbour's value.
     */
    protected ORDECInfoDiscountCouponListRep(Parcel in) {
        this.customizeCouponName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.useStartTime = in.readString();
        this.useEndTime = in.readString();
        this.customizeCouponContent = in.readString();
        this.useQuantity = in.readString();
        this.companyName = in.readString();
        this.smallPicturePath = in.readString();
    }

    /**
     * Android finds this field by its name when unparceling, so the name and the public static
     * final modifiers must stay. newArray only allocates an empty array of the size asked for.
     */
    public static final Parcelable.Creator<ORDECInfoDiscountCouponListRep> CREATOR = new Parcelable.Creator<ORDECInfoDiscountCouponListRep>() {
        @Override
        public ORDECInfoDiscountCouponListRep createFromParcel(Parcel source) {
            return new ORDECInfoDiscountCouponListRep(source);
        }

        @Override
        public ORDECInfoDiscountCouponListRep[] newArray(int size) {
            return new ORDECInfoDiscountCouponListRep[size];
        }
    };
}
