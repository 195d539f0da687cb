/*
 * Model for one e-shop redeem item. Gson fills it from JSON keys such as FUN_CustomizeECoupon_ID,
 * Price, Sale_Price and Path, and it also holds a local isRead flag. It implements Parcelable so
 * an item can pass between Android components. writeToParcel and the Parcel constructor must
 * handle the same seventeen strings and one byte, in the same order.
 */
package com.lanbevex.object.eshopredeem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EShopRedeemListRep implements Parcelable {
    @SerializedName("FUN_CustomizeECoupon_ID")
    @Expose
    private String fUNCustomizeECouponID;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("CustomizeECouponName")
    @Expose
    private String customizeECouponName;

    @SerializedName("CustomizeECouponContent")
    @Expose
    private String customizeECouponContent;

    @SerializedName("BrandName")
    @Expose
    private String brandName;

    @SerializedName("CompanyName")
    @Expose
    private String companyName;

    @SerializedName("FUN_EShopRedeemSetting_ID")
    @Expose
    private String fUNEShopRedeemSettingID;

    /**
     * Price and Sale_Price come from separate keys, and nothing here relates them.
     */
    @SerializedName("Price")
    @Expose
    private String price;

    @SerializedName("Sale_Price")
    @Expose
    private String salePrice;

    @SerializedName("Content")
    @Expose
    private String content;

    @SerializedName("StartDate")
    @Expose
    private String startDate;

    @SerializedName("EndDate")
    @Expose
    private String endDate;

    /**
     * Path, Width and Height arrive as strings, and nothing here converts them to numbers.
     */
    @SerializedName("Path")
    @Expose
    private String path;

    /**
     * No getter or setter exists for width or height. Gson sets them, and they survive parcel
     * round trips, but other code cannot read them through this class.
     */
    @SerializedName("Width")
    @Expose
    private String width;

    @SerializedName("Height")
    @Expose
    private String height;

    @SerializedName("Product_Sernum_ThirdParty")
    @Expose
    private String productSernumThirdParty;

    /**
     * A third price-related string, separate from Price and Sale_Price, taken as sent.
     */
    @SerializedName("Sale_Price_No_Unit")
    @Expose
    private String salePriceNoUnit;

    private boolean isRead = false;



    /**
     * No-argument constructor, which Gson can use when building instances; all strings start null
     * and isRead starts false.
     */
    public EShopRedeemListRep() {
    }

    public String getBrandName() {
        return brandName;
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

    public String getCustomizeECouponContent() {
        return customizeECouponContent;
    }

    public String getCustomizeECouponName() {
        return customizeECouponName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFUNCustomizeECouponID() {
        return fUNCustomizeECouponID;
    }

    public String getFUNEShopRedeemSettingID() {
        return fUNEShopRedeemSettingID;
    }

    public String getPath() {
        return path;
    }

    public String getPrice() {
        return price;
    }

    public String getProductSernumThirdParty() {
        return productSernumThirdParty;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSalePriceNoUnit() {
        return salePriceNoUnit;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public void setCustomizeECouponContent(String customizeECouponContent) {
        this.customizeECouponContent = customizeECouponContent;
    }

    public void setCustomizeECouponName(String customizeECouponName) {
        this.customizeECouponName = customizeECouponName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFUNCustomizeECouponID(String fUNCustomizeECouponID) {
        this.fUNCustomizeECouponID = fUNCustomizeECouponID;
    }

    public void setFUNEShopRedeemSettingID(String fUNEShopRedeemSettingID) {
        this.fUNEShopRedeemSettingID = fUNEShopRedeemSettingID;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductSernumThirdParty(String productSernumThirdParty) {
        this.productSernumThirdParty = productSernumThirdParty;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSalePriceNoUnit(String salePriceNoUnit) {
        this.salePriceNoUnit = salePriceNoUnit;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel layout: every string in declaration order, then isRead as one byte.
     * A new field must go at the same position here and in the Parcel constructor. Otherwise every
     * later value shifts; for example, salePriceNoUnit would be read into a different field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fUNCustomizeECouponID);
        dest.writeString(this.createDate);
        dest.writeString(this.customizeECouponName);
        dest.writeString(this.customizeECouponContent);
        dest.writeString(this.brandName);
        dest.writeString(this.companyName);
        dest.writeString(this.fUNEShopRedeemSettingID);
        dest.writeString(this.price);
        dest.writeString(this.salePrice);
        dest.writeString(this.content);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.path);
        dest.writeString(this.width);
        dest.writeString(this.height);
        dest.writeString(this.productSernumThirdParty);
        dest.writeString(this.salePriceNoUnit);
        // True is written as 1 and false as 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel step for step: seventeen readString calls in the same order, then one
     * byte for isRead.
     */
    protected EShopRedeemListRep(Parcel in) {
        this.fUNCustomizeECouponID = in.readString();
        this.createDate = in.readString();
        this.customizeECouponName = in.readString();
        this.customizeECouponContent = in.readString();
        this.brandName = in.readString();
        this.companyName = in.readString();
        this.fUNEShopRedeemSettingID = in.readString();
        this.price = in.readString();
        this.salePrice = in.readString();
        this.content = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.path = in.readString();
        this.width = in.readString();
        this.height = in.readString();
        this.productSernumThirdParty = in.readString();
        this.salePriceNoUnit = in.readString();
        this.isRead = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field. createFromParcel delegates to the protected
     * Parcel constructor, and newArray allocates typed arrays for parcels that carry several
     * items.
     */
    public static final Parcelable.Creator<EShopRedeemListRep> CREATOR = new Parcelable.Creator<EShopRedeemListRep>() {
        @Override
        public EShopRedeemListRep createFromParcel(Parcel source) {
            return new EShopRedeemListRep(source);
        }

        @Override
        public EShopRedeemListRep[] newArray(int size) {
            return new EShopRedeemListRep[size];
        }
    };
}
