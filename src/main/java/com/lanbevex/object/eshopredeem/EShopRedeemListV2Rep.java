/*
 * Holds one redeem list entry parsed from JSON by Gson. Each annotated field takes the value of
 * the JSON key named in its @SerializedName, and the getters and setters only read and replace
 * those fields. Every mapped value, including prices, dates and IDs, stays the raw String from the
 * payload, so nothing is checked or converted here and an absent key leaves its field null. The
 * one extra field, isRead, carries no Gson annotations, starts false and is changed through
 * setRead.
 */
package com.lanbevex.object.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EShopRedeemListV2Rep {
    @SerializedName("FUN_EShopRedeemSetting_ID")
    @Expose
    private String fUNEShopRedeemSettingID;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Path")
    @Expose
    private String path;
    @SerializedName("YouTubePicPath")
    @Expose
    private String youTubePicPath;
    @SerializedName("SYS_ContentAppendixType_ID")
    @Expose
    private String sYSContentAppendixTypeID;
    @SerializedName("kind")
    @Expose
    private String kind;
    @SerializedName("FUN_CustomizeECoupon_ID")
    @Expose
    private String fUNCustomizeECouponID;
    @SerializedName("ORD_ECProduct_ID")
    @Expose
    private String oRDECProductID;
    @SerializedName("ORD_ECProductStoreMap_ID")
    @Expose
    private String oRDECProductStoreMapID;
    @SerializedName("Product_Sernum_ThirdParty")
    @Expose
    private String productSernumThirdParty;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    /**
     * CreateDate is not parsed, so its format is whatever the payload sends, and ordering by this
     * String compares text, not time.
     */
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    /**
     * Price, Sale_Price and Sale_Price_No_Unit are kept as the text sent, so any arithmetic or
     * comparison needs parsing first. A null here means the key was absent or null in the JSON.
     */
    @SerializedName("Price")
    @Expose
    private String price;
    @SerializedName("Sale_Price")
    @Expose
    private String salePrice;
    @SerializedName("Sale_Price_No_Unit")
    @Expose
    private String salePriceNoUnit;
    @SerializedName("BrandName")
    @Expose
    private String brandName;
    @SerializedName("Content")
    @Expose
    private String content;

    /**
     * Unannotated, so a Gson built with excludeFieldsWithoutExposeAnnotation neither reads nor
     * writes it, and each parsed entry starts with false. A Gson without that setting would map it
     * under the key isRead.
     */
    private boolean isRead = false;

    /**
     * Gson uses a no-arg constructor when one exists, so the isRead initializer runs for every
     * parsed instance.
     */
    public EShopRedeemListV2Rep() {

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

    public String getFUNCustomizeECouponID() {
        return this.fUNCustomizeECouponID;
    }

    public String getFUNEShopRedeemSettingID() {
        return this.fUNEShopRedeemSettingID;
    }

    public String getKind() {
        return this.kind;
    }

    public String getName() {
        return this.name;
    }

    public String getORDECProductID() {
        return this.oRDECProductID;
    }

    public String getORDECProductStoreMapID() {
        return this.oRDECProductStoreMapID;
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

    public String getYouTubePicPath() {
        return this.youTubePicPath;
    }

    /**
     * Gson ignores accessors, so the lowercase s after get has no effect on parsing; callers must
     * use the name exactly as written.
     */
    public String getsYSContentAppendixTypeID() {
        return this.sYSContentAppendixTypeID;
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

    public void setFUNCustomizeECouponID(String fUNCustomizeECouponID) {
        this.fUNCustomizeECouponID = fUNCustomizeECouponID;
    }

    public void setFUNEShopRedeemSettingID(String fUNEShopRedeemSettingID) {
        this.fUNEShopRedeemSettingID = fUNEShopRedeemSettingID;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setORDECProductID(String oRDECProductID) {
        this.oRDECProductID = oRDECProductID;
    }

    public void setORDECProductStoreMapID(String oRDECProductStoreMapID) {
        this.oRDECProductStoreMapID = oRDECProductStoreMapID;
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

    /**
     * Only this setter changes isRead after construction, and it leaves every JSON-mapped field
     * untouched.
     */
    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSalePriceNoUnit(String salePriceNoUnit) {
        this.salePriceNoUnit = salePriceNoUnit;
    }

    public void setYouTubePicPath(String youTubePicPath) {
        this.youTubePicPath = youTubePicPath;
    }

    public void setsYSContentAppendixTypeID(String sYSContentAppendixTypeID) {
        this.sYSContentAppendixTypeID = sYSContentAppendixTypeID;
    }
}
