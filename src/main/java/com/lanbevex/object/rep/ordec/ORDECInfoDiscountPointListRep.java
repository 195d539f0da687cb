/*
 * Carries one point-discount entry that Gson decodes from JSON and that is Parcelable, so it can
 * cross Android component boundaries. writeToParcel writes its six string fields and the Parcel
 * constructor reads them back in one shared order, starting with companyName rather than the name
 * field. CREATOR ties that constructor into Android's unparceling.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDECInfoDiscountPointListRep implements Parcelable {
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
     * Kept as a String with no numeric check, so a caller doing arithmetic must parse it and
     * handle null.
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

    /**
     * Zero marks that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order, with companyName first and useQuantity last, differs from the coupon class. It
     * must match the reads in the Parcel constructor one for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyName);
        dest.writeString(this.customizePointName);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.customizePointContent);
        dest.writeString(this.useQuantity);
    }

    public ORDECInfoDiscountPointListRep() {
    }

    /**
     * Mirrors writeToParcel step by step; reading useQuantity before customizePointContent, for
     * example, would swap those two values.
     */
    protected ORDECInfoDiscountPointListRep(Parcel in) {
        this.companyName = in.readString();
        this.customizePointName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.customizePointContent = in.readString();
        this.useQuantity = in.readString();
    }

    /**
     * Android needs this exact name to rebuild instances. newArray returns an array of nulls of
     * the requested size.
     */
    public static final Parcelable.Creator<ORDECInfoDiscountPointListRep> CREATOR = new Parcelable.Creator<ORDECInfoDiscountPointListRep>() {
        @Override
        public ORDECInfoDiscountPointListRep createFromParcel(Parcel source) {
            return new ORDECInfoDiscountPointListRep(source);
        }

        @Override
        public ORDECInfoDiscountPointListRep[] newArray(int size) {
            return new ORDECInfoDiscountPointListRep[size];
        }
    };
}
