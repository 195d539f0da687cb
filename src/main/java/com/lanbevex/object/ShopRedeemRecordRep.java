/*
 * Holds one transaction record about redemptions, parsed from JSON by Gson with every value kept
 * as a String. It has no Parcelable support, unlike the offer types beside it, so it moves between
 * components only by other means. equals and hashCode use tRATransactionID alone, so two records
 * with the same transaction ID count as one in hash-based collections and list lookups, whatever
 * their other fields hold.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopRedeemRecordRep {

    /**
     * Gson reads and writes these fields directly by the quoted keys, so accessor names do not
     * affect parsing.
     */
    @SerializedName("TransactionActionKindName")
    @Expose
    private String transactionActionKindName;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("CustomizeCouponName")
    @Expose
    private String customizeCouponName;
    @SerializedName("CustomizePointName")
    @Expose
    private String customizePointName;
    @SerializedName("CustomizeStampName")
    @Expose
    private String customizeStampName;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("CompanyPath")
    @Expose
    private String companyPath;
    @SerializedName("Path")
    @Expose
    private String path;
    /**
     * Quantities arrive as Strings; a JSON number such as 2 becomes "2", and callers must parse
     * before comparing or adding.
     */
    @SerializedName("CouponQuantity")
    @Expose
    private String couponQuantity;
    @SerializedName("PointQuantity")
    @Expose
    private String pointQuantity;
    @SerializedName("StampQuantity")
    @Expose
    private String stampQuantity;
    /**
     * The transaction ID is the sole basis of equality and hashing for this class.
     */
    @SerializedName("TRA_Transaction_ID")
    @Expose
    private String tRATransactionID;
    @SerializedName("LogisticsNumber")
    @Expose
    private String logisticsNumber;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("ProductQuantity")
    @Expose
    private String productQuantity;

    public String getTransactionActionKindName() {
        return transactionActionKindName;
    }

    public void setTransactionActionKindName(String transactionActionKindName) {
        this.transactionActionKindName = transactionActionKindName;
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

    public String getCustomizePointName() {
        return customizePointName;
    }

    public void setCustomizePointName(String customizePointName) {
        this.customizePointName = customizePointName;
    }

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyPath() {
        return companyPath;
    }

    public void setCompanyPath(String companyPath) {
        this.companyPath = companyPath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCouponQuantity() {
        return couponQuantity;
    }

    public void setCouponQuantity(String couponQuantity) {
        this.couponQuantity = couponQuantity;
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

    /**
     * The accessor names follow the field name with a lowercase t; since Gson works on fields,
     * renaming these methods changes only callers, not the JSON mapping.
     */
    public String gettRATransactionID() {
        return tRATransactionID;
    }

    public void settRATransactionID(String tRATransactionID) {
        this.tRATransactionID = tRATransactionID;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShopRedeemRecordRep that = (ShopRedeemRecordRep) o;

        // Records whose transaction IDs are both null are equal to each other, so several ID-less
        // records reduce to one in a set.
        return tRATransactionID != null ? tRATransactionID.equals(that.tRATransactionID) : that.tRATransactionID == null;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null ID hashes to 0, and equal IDs give equal hashes.
        return tRATransactionID != null ? tRATransactionID.hashCode() : 0;
    }
}
