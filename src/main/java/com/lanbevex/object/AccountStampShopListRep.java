/*
 * Holds one list entry read from JSON. Gson maps each annotated String field from its serialized
 * key, and plain getters and setters expose the values with no checks or conversion. Besides the
 * server data, each entry carries a local isRead flag that starts false and changes only through
 * setRead. The class is not Parcelable and keeps Object's identity-based equals and hashCode, so
 * two instances carrying the same IDs are still distinct in lists and sets.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountStampShopListRep {

    /**
     * Identifiers arrive as text and nothing here compares or validates them. Callers that need to
     * match entries must compare these strings themselves, because comparing the objects tests
     * only identity.
     */
    @Expose
    @SerializedName("FUN_CustomizeCoupon_ID")
    private String fUNCustomizeCouponID;
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    @Expose
    @SerializedName("BrandName")
    private String brandName;
    @Expose
    @SerializedName("FUN_ShopRedeemSetting_ID")
    private String fUNShopRedeemSettingID;
    @Expose
    @SerializedName("Content")
    private String content;
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("EndDate")
    private String endDate;
    /**
     * UpBoundQuantity, StampQuantity and PointQuantity are stored as strings. To check a stamp
     * count of "8" against an upper bound of "10", both must be parsed first, because a direct
     * string comparison orders "10" before "8".
     */
    @Expose
    @SerializedName("UpBoundQuantity")
    private String upBoundQuantity;
    @Expose
    @SerializedName("CustomizeStampName")
    private String customizeStampName;
    @Expose
    @SerializedName("StampQuantity")
    private String stampQuantity;
    @Expose
    @SerializedName("CustomizePointName")
    private String customizePointName;
    @Expose
    @SerializedName("PointQuantity")
    private String pointQuantity;
    /**
     * Cash is also kept as text, so any amount formatting or summing is left to the caller.
     */
    @Expose
    @SerializedName("Cash")
    private String cash;
    @Expose
    @SerializedName("CustomizeCouponName")
    private String customizeCouponName;
    @Expose
    @SerializedName("CustomizeCouponContent")
    private String customizeCouponContent;
    @Expose
    @SerializedName("ProductName")
    private String productName;
    @Expose
    @SerializedName("ProductCompanyName")
    private String productCompanyName;
    @Expose
    @SerializedName("ProductBrandName")
    private String productBrandName;
    /**
     * Holds the raw value of the JSON key Path, with no prefix or URL handling applied here.
     */
    @Expose
    @SerializedName("Path")
    private String path;
    private boolean isRead = false;

    public String getBrandName() {
        return brandName;
    }

    public String getCash() {
        return cash;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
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

    public String getCustomizePointName() {
        return customizePointName;
    }

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFUNCustomizeCouponID() {
        return fUNCustomizeCouponID;
    }

    public String getFUNShopRedeemSettingID() {
        return fUNShopRedeemSettingID;
    }

    public String getPath() {
        return path;
    }

    public String getPointQuantity() {
        return pointQuantity;
    }

    public String getProductBrandName() {
        return productBrandName;
    }

    public String getProductCompanyName() {
        return productCompanyName;
    }

    public String getProductName() {
        return productName;
    }

    public String getStampQuantity() {
        return stampQuantity;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUpBoundQuantity() {
        return upBoundQuantity;
    }

    /**
     * Reports the flag last set by setRead, or false if setRead was never called. The getter is
     * named isRead rather than getIsRead.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setCustomizePointName(String customizePointName) {
        this.customizePointName = customizePointName;
    }

    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFUNCustomizeCouponID(String fUNCustomizeCouponID) {
        this.fUNCustomizeCouponID = fUNCustomizeCouponID;
    }

    public void setFUNShopRedeemSettingID(String fUNShopRedeemSettingID) {
        this.fUNShopRedeemSettingID = fUNShopRedeemSettingID;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPointQuantity(String pointQuantity) {
        this.pointQuantity = pointQuantity;
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    public void setProductCompanyName(String productCompanyName) {
        this.productCompanyName = productCompanyName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * This is the only way to change the flag, and it leaves every other field untouched.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public void setStampQuantity(String stampQuantity) {
        this.stampQuantity = stampQuantity;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUpBoundQuantity(String upBoundQuantity) {
        this.upBoundQuantity = upBoundQuantity;
    }
}
