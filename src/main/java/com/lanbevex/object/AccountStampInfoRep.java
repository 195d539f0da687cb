/*
 * Holds one stamp record as strings for Gson to fill from the JSON keys named in @SerializedName,
 * with getters and setters as its only behaviour. Unlike the stamp list class it also carries
 * isShop and does not implement Parcelable, so it cannot be put into an Intent or Bundle as a
 * Parcelable.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AccountStampInfoRep {
    @Expose
    @SerializedName("FUN_UserStampMap_ID")
    private String fUNUserStampMapID;

    @Expose
    @SerializedName("ORG_Company_ID")
    private String oRGCompanyID;

    @Expose
    @SerializedName("CompanyName")
    private String companyName;

    @Expose
    @SerializedName("FUN_CustomizeStamp_ID")
    private String fUNCustomizeStampID;

    @Expose
    @SerializedName("CustomizeStampName")
    private String customizeStampName;

    @Expose
    @SerializedName("StartDate")
    private String startDate;

    @Expose
    @SerializedName("EndDate")
    private String endDate;

    @Expose
    @SerializedName("CustomizeStampContent")
    private String customizeStampContent;

    /**
     * Counts are kept as the raw strings from JSON; callers must parse them and expect null when
     * the key is absent.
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
    @SerializedName("SmallPicturePath")
    private String smallPicturePath;

    /**
     * This JSON key starts with a lower-case letter, unlike the other keys, and Gson matches names
     * case-sensitively, so it must be spelled exactly. The flag stays a string, and no value is
     * interpreted here.
     */
    @Expose
    @SerializedName("isShop")
    private String isShop;

    /**
     * Gson can use this public no-argument constructor; all fields start null.
     */
    public AccountStampInfoRep() {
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

    public String getFUNUserStampMapID() {
        return fUNUserStampMapID;
    }

    public String getIsShop() {
        return isShop;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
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

    public String getUseQuantity() {
        return useQuantity;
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

    public void setFUNUserStampMapID(String fUNUserStampMapID) {
        this.fUNUserStampMapID = fUNUserStampMapID;
    }

    public void setIsShop(String isShop) {
        this.isShop = isShop;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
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

    public void setUseQuantity(String useQuantity) {
        this.useQuantity = useQuantity;
    }
}
