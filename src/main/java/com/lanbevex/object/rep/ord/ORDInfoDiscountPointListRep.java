/*
 * Holds one point entry as six string fields that Gson fills from JSON keys like
 * CustomizePointName and UseQuantity, and copies it across Android components through a Parcel.
 * The class does no conversion, so dates and quantities stay as the text received. writeToParcel
 * emits the fields in one order and the Parcel constructor must read them in that same order,
 * because a Parcel keeps values by position only.
 */
package com.lanbevex.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
public class ORDInfoDiscountPointListRep implements Parcelable {
    @SerializedName("CompanyName")
    @Expose
    private String companyName;

    @SerializedName("CustomizePointName")
    @Expose
    private String customizePointName;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("CustomizePointContent")
    @Expose
    private String customizePointContent;
    /**
     * UseQuantity is a string, not a number; an empty or null value passes through the setters and
     * the Parcel unchanged.
     */
    @SerializedName("UseQuantity")
    @Expose
    private String useQuantity;

    public String getCompanyName() {
        return companyName;
    }

    public String getCustomizePointContent() {
        return customizePointContent;
    }

    public String getCustomizePointName() {
        return customizePointName;
    }

    public String getEndDate() {
        return endDate;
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

    public void setCustomizePointContent(String customizePointContent) {
        this.customizePointContent = customizePointContent;
    }

    public void setCustomizePointName(String customizePointName) {
        this.customizePointName = customizePointName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUseQuantity(String useQuantity) {
        this.useQuantity = useQuantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyName);
        dest.writeString(this.customizePointName);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.customizePointContent);
        dest.writeString(this.useQuantity);
    }

    public ORDInfoDiscountPointListRep() {
    }

    protected ORDInfoDiscountPointListRep(Parcel in) {
        this.companyName = in.readString();
        this.customizePointName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.customizePointContent = in.readString();
        this.useQuantity = in.readString();
    }

    /**
     * Android requires this static field to rebuild the type; createFromParcel hands the Parcel to
     * the protected constructor, and newArray returns an array of nulls of that size for typed
     * array reads.
     */
    public static final Parcelable.Creator<ORDInfoDiscountPointListRep> CREATOR = new Parcelable.Creator<ORDInfoDiscountPointListRep>() {
        @Override
        public ORDInfoDiscountPointListRep createFromParcel(Parcel source) {
            return new ORDInfoDiscountPointListRep(source);
        }

        @Override
        public ORDInfoDiscountPointListRep[] newArray(int size) {
            return new ORDInfoDiscountPointListRep[size];
        }
    };
}
