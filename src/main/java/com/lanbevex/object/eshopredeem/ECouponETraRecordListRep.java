/*
 * Gson model for one e-coupon transaction record. It maps ten JSON keys, such as
 * TRA_ETransaction_ID, Redeem_Price and StatusCode, to string fields. Every value is a String,
 * including the price, the IDs and the status code, so callers parse them as needed. Getters and
 * setters give plain access with no checks. A key absent from the JSON leaves its field null.
 */
package com.lanbevex.object.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ECouponETraRecordListRep {

    @SerializedName("TRA_ETransaction_ID")
    @Expose
    private String tRAETransactionID;
    @SerializedName("CustomizeECouponName")
    @Expose
    private String customizeECouponName;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    /**
     * Kept as text, so any numeric use needs parsing and must handle a null or malformed value.
     */
    @SerializedName("Redeem_Price")
    @Expose
    private String redeemPrice;
    /**
     * The action type ID and its readable name arrive as separate keys, and nothing here checks
     * that they agree.
     */
    @SerializedName("TRA_TransactionActionType_ID")
    @Expose
    private String tRATransactionActionTypeID;
    @SerializedName("TransactionActionTypeName")
    @Expose
    private String transactionActionTypeName;
    /**
     * The status code and its description are likewise independent strings taken as sent.
     */
    @SerializedName("StatusCode")
    @Expose
    private String statusCode;
    @SerializedName("StatusDesc")
    @Expose
    private String statusDesc;
    /**
     * The action kind ID and its name form a second independent pair, alongside the action type
     * pair.
     */
    @SerializedName("TRA_TransactionActionKind_ID")
    @Expose
    private String tRATransactionActionKindID;
    @SerializedName("TransactionActionKindName")
    @Expose
    private String transactionActionKindName;

    public String getTRAETransactionID() {
        return tRAETransactionID;
    }

    public void setTRAETransactionID(String tRAETransactionID) {
        this.tRAETransactionID = tRAETransactionID;
    }

    public String getCustomizeECouponName() {
        return customizeECouponName;
    }

    public void setCustomizeECouponName(String customizeECouponName) {
        this.customizeECouponName = customizeECouponName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getRedeemPrice() {
        return redeemPrice;
    }

    public void setRedeemPrice(String redeemPrice) {
        this.redeemPrice = redeemPrice;
    }

    public String getTRATransactionActionTypeID() {
        return tRATransactionActionTypeID;
    }

    public void setTRATransactionActionTypeID(String tRATransactionActionTypeID) {
        this.tRATransactionActionTypeID = tRATransactionActionTypeID;
    }

    public String getTransactionActionTypeName() {
        return transactionActionTypeName;
    }

    public void setTransactionActionTypeName(String transactionActionTypeName) {
        this.transactionActionTypeName = transactionActionTypeName;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getTRATransactionActionKindID() {
        return tRATransactionActionKindID;
    }

    public void setTRATransactionActionKindID(String tRATransactionActionKindID) {
        this.tRATransactionActionKindID = tRATransactionActionKindID;
    }

    public String getTransactionActionKindName() {
        return transactionActionKindName;
    }

    public void setTransactionActionKindName(String transactionActionKindName) {
        this.transactionActionKindName = transactionActionKindName;
    }

}
