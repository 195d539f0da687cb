/*
 * One stamp-discount entry built the same way as the point entry: Gson fills sixteen fields from
 * the JSON keys shown, and inputQTY and finalInputQTY have no annotations and change only through
 * their setters. Every value, amounts and quantities included, is kept as a String with no parsing
 * or limit. writeToParcel emits all eighteen strings in a fixed sequence, and the protected
 * constructor reads them back in that same sequence, so an entry moved between Android components
 * keeps both the server data and the setter-only fields.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;

public class DiscountStampListRep extends CommonObject implements Parcelable {

    /**
     * Gson needs these exact key spellings; a key the response omits leaves the field null.
     */
    @SerializedName("FUN_UserStampMap_ID")
    @Expose
    private String fUNUserStampMapID;
    @SerializedName("FUN_CustomizeStamp_ID")
    @Expose
    private String fUNCustomizeStampID;
    @SerializedName("CustomizeStampName")
    @Expose
    private String customizeStampName;
    /**
     * Dates are kept as raw text, so ordering or validity checks must happen wherever they are
     * used.
     */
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
     * As strings, "2" sorts after "15"; parse both quantities before comparing or subtracting
     * them.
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
    /**
     * Cash, QTY, value and MaxCash are all text here; no check ties one to another or confirms
     * they hold numbers.
     */
    @SerializedName("Cash")
    @Expose
    private String cash;
    @SerializedName("QTY")
    @Expose
    private String qTY;
    /**
     * The only lowercase key in this class; renaming it to "Value" would stop Gson from filling
     * the field.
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
     * Written sixteenth, directly before the two setter-only fields.
     */
    @SerializedName("FUN_StampDiscountSetting_ID")
    @Expose
    private String fUNStampDiscountSettingID;

    //user input data
    private String inputQTY;
    /**
     * Holds its own value apart from inputQTY; nothing here keeps the two in step, and either may
     * stay null.
     */
    private String finalInputQTY;

    public DiscountStampListRep() {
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

    public String getFUNUserStampMapID() {
        return fUNUserStampMapID;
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
        // Gives an empty string whatever the entry holds; use getCustomizeStampName for the name.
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

    public void setFUNUserStampMapID(String fUNUserStampMapID) {
        this.fUNUserStampMapID = fUNUserStampMapID;
    }

    /**
     * Stores the given text as is, null or non-numeric included.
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
     * Android reads this field to rebuild entries; createFromParcel calls the protected
     * constructor, newArray hands back an array of nulls.
     */
    public static final Creator<DiscountStampListRep> CREATOR = new Creator<DiscountStampListRep>() {
        @Override
        public DiscountStampListRep createFromParcel(Parcel in) {
            return new DiscountStampListRep(in);
        }

        @Override
        public DiscountStampListRep[] newArray(int size) {
            return new DiscountStampListRep[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing but strings is written, so there are no file descriptors to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fUNUserStampMapID);
        dest.writeString(this.fUNCustomizeStampID);
        dest.writeString(this.customizeStampName);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.customizeStampContent);
        dest.writeString(this.useQuantity);
        dest.writeString(this.remainingQuantity);
        dest.writeString(this.createDate);
        dest.writeString(this.companyName);
        dest.writeString(this.cash);
        dest.writeString(this.qTY);
        dest.writeString(this.value);
        dest.writeString(this.maxCash);
        dest.writeString(this.isUseOtherReward);
        dest.writeString(this.fUNStampDiscountSettingID);
        // These two come only from setters, yet they are written so the user's entries survive a
        // parcel round trip.
        dest.writeString(this.inputQTY);
        dest.writeString(this.finalInputQTY);
    }

    /**
     * Each read takes the next string in write order; inserting a read out of place shifts every
     * later field, e.g. an extra read before cash would put the cash text into qTY.
     */
    protected DiscountStampListRep(Parcel in) {
        this.fUNUserStampMapID = in.readString();
        this.fUNCustomizeStampID = in.readString();
        this.customizeStampName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.customizeStampContent = in.readString();
        this.useQuantity = in.readString();
        this.remainingQuantity = in.readString();
        this.createDate = in.readString();
        this.companyName = in.readString();
        this.cash = in.readString();
        this.qTY = in.readString();
        this.value = in.readString();
        this.maxCash = in.readString();
        this.isUseOtherReward = in.readString();
        this.fUNStampDiscountSettingID = in.readString();
        this.inputQTY = in.readString();
        this.finalInputQTY = in.readString();
    }
}
