/*
 * One point-discount entry: sixteen fields come from JSON through Gson, and inputQTY and
 * finalInputQTY carry no annotations and are set only through setters. All values are strings, so
 * amounts such as Cash, QTY and MaxCash are neither parsed nor bounded here. Parceling writes all
 * eighteen strings, the two setter-only fields included, so an entry passed to another component
 * keeps them. The protected constructor must read them back in the exact write order.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;

public class DiscountPointListRep extends CommonObject implements Parcelable {

    /**
     * Keys match JSON by exact case; any key absent from the response leaves its field null.
     */
    @SerializedName("FUN_UserPointMap_ID")
    @Expose
    private String fUNUserPointMapID;
    @SerializedName("FUN_CustomizePoint_ID")
    @Expose
    private String fUNCustomizePointID;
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
    /**
     * Cash, QTY, value and MaxCash arrive as text; nothing here checks that they are numeric or
     * relates one to another.
     */
    @SerializedName("Cash")
    @Expose
    private String cash;
    @SerializedName("QTY")
    @Expose
    private String qTY;
    /**
     * This key is lowercase "value", unlike the capitalised keys around it; Gson requires that
     * exact spelling.
     */
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("MaxCash")
    @Expose
    private String maxCash;
    @SerializedName("IsUseOtherReward")
    @Expose
    private String isUseOtherReward;
    /**
     * Last JSON-mapped field; it is written sixteenth, just before the two setter-only fields.
     */
    @SerializedName("FUN_PointDiscountSetting_ID")
    @Expose
    private String fUNPointDiscountSettingID;

    //user input data
    private String inputQTY;
    /**
     * Set independently of inputQTY; no code here copies or compares the two, so they can differ
     * or either can be null.
     */
    private String finalInputQTY;

    public DiscountPointListRep() {
    }

    public String getCash() {
        return cash;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateDate() {
        return createDate;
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

    public String getFUNCustomizePointID() {
        return fUNCustomizePointID;
    }

    public String getFUNPointDiscountSettingID() {
        return fUNPointDiscountSettingID;
    }

    public String getFUNUserPointMapID() {
        return fUNUserPointMapID;
    }

    public String getFinalInputQTY() {
        return finalInputQTY;
    }

    public String getInputQTY() {
        return inputQTY;
    }

    public String getIsUseOtherReward() {
        return isUseOtherReward;
    }

    public String getMaxCash() {
        return maxCash;
    }

    public String getQTY() {
        return qTY;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getTitle() {
        // Empty for every point entry; the name is only reachable through getCustomizePointName.
        return "";
    }

    public String getUseQuantity() {
        return useQuantity;
    }

    public String getValue() {
        return value;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public void setFUNCustomizePointID(String fUNCustomizePointID) {
        this.fUNCustomizePointID = fUNCustomizePointID;
    }

    public void setFUNPointDiscountSettingID(String fUNPointDiscountSettingID) {
        this.fUNPointDiscountSettingID = fUNPointDiscountSettingID;
    }

    public void setFUNUserPointMapID(String fUNUserPointMapID) {
        this.fUNUserPointMapID = fUNUserPointMapID;
    }

    /**
     * Accepts any string, including null or non-numeric text; validation belongs to the caller.
     */
    public void setFinalInputQTY(String finalInputQTY) {
        this.finalInputQTY = finalInputQTY;
    }

    public void setInputQTY(String inputQTY) {
        this.inputQTY = inputQTY;
    }

    public void setIsUseOtherReward(String isUseOtherReward) {
        this.isUseOtherReward = isUseOtherReward;
    }

    public void setMaxCash(String maxCash) {
        this.maxCash = maxCash;
    }

    public void setQTY(String qTY) {
        this.qTY = qTY;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUseQuantity(String useQuantity) {
        this.useQuantity = useQuantity;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Required by Android to recreate entries; createFromParcel runs the protected constructor,
     * and newArray returns an array of nulls.
     */
    public static final Creator<DiscountPointListRep> CREATOR = new Creator<DiscountPointListRep>() {
        @Override
        public DiscountPointListRep createFromParcel(Parcel in) {
            return new DiscountPointListRep(in);
        }

        @Override
        public DiscountPointListRep[] newArray(int size) {
            return new DiscountPointListRep[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fUNUserPointMapID);
        dest.writeString(this.fUNCustomizePointID);
        dest.writeString(this.customizePointName);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.customizePointContent);
        dest.writeString(this.useQuantity);
        dest.writeString(this.remainingQuantity);
        dest.writeString(this.createDate);
        dest.writeString(this.companyName);
        dest.writeString(this.cash);
        dest.writeString(this.qTY);
        dest.writeString(this.value);
        dest.writeString(this.maxCash);
        dest.writeString(this.isUseOtherReward);
        dest.writeString(this.fUNPointDiscountSettingID);
        // Unlike the Gson fields, these two come only from setters, yet they are still parceled so
        // a recreated entry keeps them.
        dest.writeString(this.inputQTY);
        dest.writeString(this.finalInputQTY);
    }

    /**
     * Order must match writeToParcel exactly: reading cash before companyName, for example, would
     * store the company name in cash and the cash text in companyName.
     */
    protected DiscountPointListRep(Parcel in) {
        this.fUNUserPointMapID = in.readString();
        this.fUNCustomizePointID = in.readString();
        this.customizePointName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.customizePointContent = in.readString();
        this.useQuantity = in.readString();
        this.remainingQuantity = in.readString();
        this.createDate = in.readString();
        this.companyName = in.readString();
        this.cash = in.readString();
        this.qTY = in.readString();
        this.value = in.readString();
        this.maxCash = in.readString();
        this.isUseOtherReward = in.readString();
        this.fUNPointDiscountSettingID = in.readString();
        this.inputQTY = in.readString();
        this.finalInputQTY = in.readString();
    }
}
