/*
 * Carries one redeem list entry parsed from JSON by Gson and lets it pass between Android
 * components as a Parcelable. Gson fills the annotated fields by their @SerializedName keys;
 * writeToParcel then writes all seventeen strings plus isRead in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. A parcel carries no
 * field names, so the write and read sequences must stay in step: adding, removing or moving a
 * field on one side only shifts every later value into the wrong field.
 */
package com.lanbevex.object.eshopredeem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EShopRedeemListWithCompanyRep implements Parcelable {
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
    @SerializedName("Price")
    @Expose
    private String price;
    @SerializedName("Sale_Price")
    @Expose
    private String salePrice;
    @SerializedName("Content")
    @Expose
    private String content;
    /**
     * StartDate and EndDate are kept as unparsed text, so any date comparison needs parsing first.
     */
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
     * Width and Height are stored as text. Only Gson and the parcel round trip set them: they are
     * the fourteenth and fifteenth strings written by writeToParcel.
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
    @SerializedName("Sale_Price_No_Unit")
    @Expose
    private String salePriceNoUnit;

    /**
     * Not read from JSON, but it is written to the parcel, so a value set here survives being
     * passed to another component.
     */
    private boolean isRead = false;

    /**
     * Gson uses this no-arg constructor when it creates instances, so isRead starts false for
     * parsed entries.
     */
    public EShopRedeemListWithCompanyRep() {

    }

    public String getBrandName() {
        return this.brandName;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreateDate() {
        return this.createDate;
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
        return this.fUNCustomizeECouponID;
    }

    public String getFUNEShopRedeemSettingID() {
        return this.fUNEShopRedeemSettingID;
    }

    public String getPath() {
        return this.path;
    }

    public String getPrice() {
        return this.price;
    }

    public String getProductSernumThirdParty() {
        return this.productSernumThirdParty;
    }

    public String getSalePrice() {
        return this.salePrice;
    }

    public String getSalePriceNoUnit() {
        return this.salePriceNoUnit;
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

    public void setRead(boolean isRead) {
        this.isRead = isRead;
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

    @Override
    public int describeContents() {
        // Zero declares that the flattened contents hold no file descriptors, which is true here
        // because only strings and one byte are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns it as null, so fields that were
        // absent in the JSON stay null after the round trip.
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
        // The boolean goes out as a single byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads must follow writeToParcel exactly. For example, if width were skipped here, the height
     * string would land in width and every later field would shift by one, with isRead reading
     * from the wrong position.
     */
    protected EShopRedeemListWithCompanyRep(Parcel in) {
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
     * Android looks up a public static final field named CREATOR to rebuild Parcelable objects;
     * createFromParcel hands the parcel to the protected constructor above.
     */
    public static final Parcelable.Creator<EShopRedeemListWithCompanyRep> CREATOR = new Parcelable.Creator<EShopRedeemListWithCompanyRep>() {
        @Override
        public EShopRedeemListWithCompanyRep createFromParcel(Parcel source) {
            return new EShopRedeemListWithCompanyRep(source);
        }

        @Override
        public EShopRedeemListWithCompanyRep[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null; the caller fills
            // it.
            return new EShopRedeemListWithCompanyRep[size];
        }
    };
}
