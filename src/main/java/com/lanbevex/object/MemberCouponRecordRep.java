/*
 * Holds one coupon record row as Gson maps it from JSON, with read-only getters.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson row of the member coupon record reply; every value is kept as a String.
 */
public class MemberCouponRecordRep {

    @Expose
    @SerializedName("TRA_Transaction_ID")
    private String tRATransactionID;
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    @Expose
    @SerializedName("StoreName")
    private String storeName;
    /**
     * Cash and CouponQuantity are Strings, so callers must parse them before any arithmetic; a
     * missing key leaves the field null.
     */
    @Expose
    @SerializedName("Cash")
    private String cash;
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    @Expose
    @SerializedName("TransactionActionKindName")
    private String transactionActionKindName;
    @Expose
    @SerializedName("CouponQuantity")
    private String couponQuantity;
    @Expose
    @SerializedName("CustomizeCouponName")
    private String customizeCouponName;

    public String getTRATransactionID() {
        return tRATransactionID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getCash() {
        return cash;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getTransactionActionKindName() {
        return transactionActionKindName;
    }

    public String getCouponQuantity() {
        return couponQuantity;
    }

    public String getCustomizeCouponName() {
        return customizeCouponName;
    }
}
