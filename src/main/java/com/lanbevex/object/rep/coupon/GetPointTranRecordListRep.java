/*
 * Carries one transaction record row from a JSON list: Gson maps each of the eleven keys named in
 * @SerializedName onto a String field, and callers read them back through the getters. No value is
 * parsed or checked, so cash, quantity and creation date stay as the server's text, and any key
 * missing from the JSON leaves its field null. Only the implicit no-argument constructor exists
 * and the class is not Parcelable, so it cannot be put into an Intent or Bundle as a Parcelable.
 */
package com.lanbevex.object.rep.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same fields and keys as GetCouponTranRecordListRep; each class keeps its own copy, so a change
 * to one record layout must be made in each class separately.
 */
public class GetPointTranRecordListRep {


    /** 店家名稱    */
    @Expose
    @SerializedName("BrandName")
    private String brandName;
    /** 優惠註記	*/
    @Expose
    @SerializedName("Cash")
    private String cash;
    /** 企業名稱	*/
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    /** 建立日期 */
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    /** 顧客名稱	*/
    @Expose
    @SerializedName("CustomizeName")
    private String customizeName;
    /** 數量  */
    @Expose
    @SerializedName("Quantity")
    private String quantity;
    /** 分店名稱	*/
    @Expose
    @SerializedName("StoreName")
    private String storeName;
    /** 交易明細ID	*/
    @Expose
    @SerializedName("TRA_TransactionDetail_ID")
    private String tRATransactionDetailID;
    /** 交易ID	*/
    @Expose
    @SerializedName("TRA_Transaction_ID")
    private String tRATransactionID;
    /** 交易序號	*/
    @Expose
    @SerializedName("TraSerialNumber")
    private String traSerialNumber;
    /** 交易類型名稱	*/
    @Expose
    @SerializedName("TransactionActionKindName")
    private String transactionActionKindName;

    public String getBrandName() {
        return brandName;
    }

    public String getCash() {
        return cash;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * CreateDate is stored as the raw string; sorting rows by it compares text, not time, unless
     * the caller parses it first.
     */
    public String getCreateDate() {
        return createDate;
    }

    public String getCustomizeName() {
        return customizeName;
    }

    /**
     * Returns text that may be null or non-numeric; a caller summing quantities must parse each
     * value and guard both cases.
     */
    public String getQuantity() {
        return quantity;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTRATransactionDetailID() {
        return tRATransactionDetailID;
    }

    public String getTRATransactionID() {
        return tRATransactionID;
    }

    public String getTraSerialNumber() {
        return traSerialNumber;
    }

    public String getTransactionActionKindName() {
        return transactionActionKindName;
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

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCustomizeName(String customizeName) {
        this.customizeName = customizeName;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTRATransactionDetailID(String tRATransactionDetailID) {
        this.tRATransactionDetailID = tRATransactionDetailID;
    }

    public void setTRATransactionID(String tRATransactionID) {
        this.tRATransactionID = tRATransactionID;
    }

    public void setTraSerialNumber(String traSerialNumber) {
        this.traSerialNumber = traSerialNumber;
    }

    public void setTransactionActionKindName(String transactionActionKindName) {
        this.transactionActionKindName = transactionActionKindName;
    }
}
