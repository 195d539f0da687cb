/*
 * Maps one redeem list entry from JSON through Gson, field by field via @SerializedName, with
 * plain getters and setters over the stored values. It binds the same seventeen JSON keys as
 * EShopRedeemListV2Rep in a different declaration order, and Gson matches by key, so the order has
 * no effect on parsing. The two are unrelated types, though, so turning one into the other means
 * copying each field. All mapped values stay raw Strings, null when a key is absent, and isRead
 * starts false and is changed only through setRead.
 */
package com.lanbevex.object.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EShopRedeemListV2WithCompanyRep {
    /**
     * The JSON key is lowercase kind, unlike the capitalized keys around it. Gson matches keys
     * case-sensitively, so a payload sending Kind would leave this field null.
     */
    @SerializedName("kind")
    @Expose
    private String kind;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("FUN_EShopRedeemSetting_ID")
    @Expose
    private String fUNEShopRedeemSettingID;
    @SerializedName("FUN_CustomizeECoupon_ID")
    @Expose
    private String fUNCustomizeECouponID;
    @SerializedName("YouTubePicPath")
    @Expose
    private String youTubePicPath;
    /**
     * The three price values are stored as text exactly as received, so callers must parse them
     * before doing any arithmetic or numeric comparison.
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
     * Kept as an unparsed String, so ordering entries by it compares characters rather than points
     * in time.
     */
    @SerializedName("CreateDate")
    @Expose
    private String createDate;

    @SerializedName("Path")
    @Expose
    private String path;
    @SerializedName("ORD_ECProduct_ID")
    @Expose
    private String oRDECProductID;
    @SerializedName("ORD_ECProductStoreMap_ID")
    @Expose
    private String oRDECProductStoreMapID;
    @SerializedName("SYS_ContentAppendixType_ID")
    @Expose
    private String sYSContentAppendixTypeID;
    @SerializedName("Product_Sernum_ThirdParty")
    @Expose
    private String productSernumThirdParty;

    private boolean isRead = false;

    /**
     * Gson calls this no-arg constructor when it creates instances, which lets the isRead
     * initializer take effect.
     */
    public EShopRedeemListV2WithCompanyRep() {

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
     * Gson works on fields, not accessors, so this spelling does not affect parsing; callers must
     * use it exactly as written.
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
     * The only way isRead changes after construction; no JSON-mapped field is touched.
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
