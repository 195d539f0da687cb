/*
 * Holds one redeemable shop offer from a JSON response, with the same mapped fields as
 * ShopRedeemListRep but without fileName and without its own equals or hashCode. Gson fills the
 * annotated fields by their quoted keys, and isRead is local state changed only through setRead.
 * The Parcelable methods write and read 22 strings followed by one byte in a fixed order, with
 * CREATOR as the entry point for rebuilding. Because Object's identity equality is kept, two
 * instances carrying the same FUN_ShopRedeemSetting_ID remain distinct in lists and sets.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopRedeemListWithCompanyRep  implements Parcelable {

    /**
     * All values are kept as Strings exactly as Gson reads them, so numeric keys such as
     * PointQuantity or Cash must be parsed by whoever uses them.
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
     * Unlike in ShopRedeemListRep, this ID plays no part in equality here; matching two instances
     * by offer requires comparing this getter explicitly.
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
     * width and height have no accessors in this class; they are filled by Gson and carried
     * through the parcel but cannot be read from outside.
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

    /**
     * Carries no Gson annotations, so with an expose-only Gson it is never read from JSON and
     * starts false on every parsed instance.
     */
    private boolean isRead = false;

    /**
     * The no-arg constructor lets Gson create instances through it, so the isRead initializer
     * takes effect.
     */
    public ShopRedeemListWithCompanyRep() {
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

    @Override
    public int describeContents() {
        // 0 because nothing in the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel format is this sequence; the Parcel constructor must read the same fields in
        // the same positions or every later value shifts.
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
        // The byte is the final value, with no fileName after it, so this layout differs from
        // ShopRedeemListRep's and one class's CREATOR cannot read the other's parcel.
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel line for line; the last read turns any non-zero byte into true.
     */
    protected ShopRedeemListWithCompanyRep(Parcel in) {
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
    }

    /**
     * Android finds this field by the exact name CREATOR, so renaming it or dropping static final
     * breaks unparceling.
     */
    public static final Creator<ShopRedeemListWithCompanyRep> CREATOR = new Creator<ShopRedeemListWithCompanyRep>() {
        @Override
        public ShopRedeemListWithCompanyRep createFromParcel(Parcel source) {
            return new ShopRedeemListWithCompanyRep(source);
        }

        @Override
        public ShopRedeemListWithCompanyRep[] newArray(int size) {
            // Supplies an empty typed array that Parcel fills when it reads an array of these
            // objects.
            return new ShopRedeemListWithCompanyRep[size];
        }
    };
}
