/*
 * Holds one redeemable shop offer from a JSON response and lets it travel between Android
 * components as a Parcel. Gson fills the annotated fields by their quoted keys, while isRead and
 * fileName are set only through their setters. writeToParcel and the Parcel constructor handle the
 * same 24 values in the same order, and CREATOR is how Android rebuilds an instance from that
 * stream. Equality and hashing use fUNShopRedeemSettingID alone, so lists and sets treat two
 * entries with that ID as the same offer.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopRedeemListRep  implements Parcelable {

    /**
     * Every mapped field is a String, including quantities, cash and dates; Gson's String adapter
     * also takes JSON numbers as text, so "PointQuantity": 30 arrives as "30", and any parsing or
     * arithmetic is left to callers.
     */
    @SerializedName("FUN_CustomizeCoupon_ID")
    @Expose
    private String fUNCustomizeCouponID;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("CustomizeCouponName")
    @Expose
    private String customizeCouponName;
    @SerializedName("CustomizeCouponContent")
    @Expose
    private String customizeCouponContent;
    @SerializedName("UpBoundQuantity")
    @Expose
    private String upBoundQuantity;
    @SerializedName("BrandName")
    @Expose
    private String brandName;
    /**
     * This value is the object's whole identity: equals and hashCode below compare nothing else.
     */
    @SerializedName("FUN_ShopRedeemSetting_ID")
    @Expose
    private String fUNShopRedeemSettingID;
    @SerializedName("PointQuantity")
    @Expose
    private String pointQuantity;
    @SerializedName("StampQuantity")
    @Expose
    private String stampQuantity;
    @SerializedName("Cash")
    @Expose
    private String cash;
    @SerializedName("Content")
    @Expose
    private String content;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("Path")
    @Expose
    private String path;
    /**
     * width and height have no getters or setters in this class, so their values come in only from
     * Gson or a parcel and leave only through writeToParcel.
     */
    @SerializedName("Width")
    @Expose
    private String width;
    @SerializedName("Height")
    @Expose
    private String height;
    @SerializedName("CustomizeStampName")
    @Expose
    private String customizeStampName;
    @SerializedName("CustomizePointName")
    @Expose
    private String customizePointName;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("ProductBrandName")
    @Expose
    private String productBrandName;
    @SerializedName("ProductCompanyName")
    @Expose
    private String productCompanyName;
    private boolean isRead = false;
    /**
     * Local-only like isRead, and written as the very last parcel value.
     */
    private String fileName;

    /**
     * Gson uses a no-arg constructor when one exists, which lets the isRead = false initializer
     * run; without it Gson would allocate the object without running field initializers.
     */
    public ShopRedeemListRep() {
    }

    public String getFUNCustomizeCouponID() {
        return fUNCustomizeCouponID;
    }

    public void setFUNCustomizeCouponID(String fUNCustomizeCouponID) {
        this.fUNCustomizeCouponID = fUNCustomizeCouponID;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    public void setCustomizeCouponName(String customizeCouponName) {
        this.customizeCouponName = customizeCouponName;
    }

    public String getCustomizeCouponContent() {
        return customizeCouponContent;
    }

    public void setCustomizeCouponContent(String customizeCouponContent) {
        this.customizeCouponContent = customizeCouponContent;
    }

    public String getUpBoundQuantity() {
        return upBoundQuantity;
    }

    public void setUpBoundQuantity(String upBoundQuantity) {
        this.upBoundQuantity = upBoundQuantity;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getFUNShopRedeemSettingID() {
        return fUNShopRedeemSettingID;
    }

    public void setFUNShopRedeemSettingID(String fUNShopRedeemSettingID) {
        this.fUNShopRedeemSettingID = fUNShopRedeemSettingID;
    }

    public String getPointQuantity() {
        return pointQuantity;
    }

    public void setPointQuantity(String pointQuantity) {
        this.pointQuantity = pointQuantity;
    }

    public String getStampQuantity() {
        return stampQuantity;
    }

    public void setStampQuantity(String stampQuantity) {
        this.stampQuantity = stampQuantity;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
    }

    public String getCustomizePointName() {
        return customizePointName;
    }

    public void setCustomizePointName(String customizePointName) {
        this.customizePointName = customizePointName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductBrandName() {
        return productBrandName;
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    public String getProductCompanyName() {
        return productCompanyName;
    }

    public void setProductCompanyName(String productCompanyName) {
        this.productCompanyName = productCompanyName;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, which is true here since only strings and
        // a byte are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel format: the Parcel constructor reads positionally, so
        // any field added, removed or moved must change in both places at the same position.
        dest.writeString(this.fUNCustomizeCouponID);
        dest.writeString(this.createDate);
        dest.writeString(this.customizeCouponName);
        dest.writeString(this.customizeCouponContent);
        dest.writeString(this.upBoundQuantity);
        dest.writeString(this.brandName);
        dest.writeString(this.fUNShopRedeemSettingID);
        dest.writeString(this.pointQuantity);
        dest.writeString(this.stampQuantity);
        dest.writeString(this.cash);
        dest.writeString(this.content);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.path);
        dest.writeString(this.width);
        dest.writeString(this.height);
        dest.writeString(this.customizeStampName);
        dest.writeString(this.customizePointName);
        dest.writeString(this.companyName);
        dest.writeString(this.productName);
        dest.writeString(this.productBrandName);
        dest.writeString(this.productCompanyName);
        // The boolean is stored as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
        dest.writeString(this.fileName);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; reading fileName before the isRead byte, for
     * example, would put the wrong bytes into both fields.
     */
    protected ShopRedeemListRep(Parcel in) {
        this.fUNCustomizeCouponID = in.readString();
        this.createDate = in.readString();
        this.customizeCouponName = in.readString();
        this.customizeCouponContent = in.readString();
        this.upBoundQuantity = in.readString();
        this.brandName = in.readString();
        this.fUNShopRedeemSettingID = in.readString();
        this.pointQuantity = in.readString();
        this.stampQuantity = in.readString();
        this.cash = in.readString();
        this.content = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.path = in.readString();
        this.width = in.readString();
        this.height = in.readString();
        this.customizeStampName = in.readString();
        this.customizePointName = in.readString();
        this.companyName = in.readString();
        this.productName = in.readString();
        this.productBrandName = in.readString();
        this.productCompanyName = in.readString();
        this.isRead = in.readByte() != 0;
        this.fileName = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparceling, so it
     * must keep that name and modifiers.
     */
    public static final Creator<ShopRedeemListRep> CREATOR = new Creator<ShopRedeemListRep>() {
        @Override
        public ShopRedeemListRep createFromParcel(Parcel source) {
            return new ShopRedeemListRep(source);
        }

        @Override
        public ShopRedeemListRep[] newArray(int size) {
            // Returns an array of nulls that Parcel fills when it reads a typed array of these
            // objects.
            return new ShopRedeemListRep[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShopRedeemListRep that = (ShopRedeemListRep) o;

        // Two objects whose IDs are both null count as equal, so offers without an ID collapse to
        // one in sets and in list lookups such as contains or remove.
        return fUNShopRedeemSettingID != null ? fUNShopRedeemSettingID.equals(that.fUNShopRedeemSettingID) : that.fUNShopRedeemSettingID == null;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal IDs give equal hashes, and a null ID hashes to 0, the same as
        // any other null-ID instance.
        return fUNShopRedeemSettingID != null ? fUNShopRedeemSettingID.hashCode() : 0;
    }
}
