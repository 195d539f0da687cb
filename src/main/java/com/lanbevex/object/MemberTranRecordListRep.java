/*
 * Holds one transaction record row as Gson maps it from JSON, with read-only getters for every
 * field.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson row of the member transaction record reply; every value is kept as a String.
 */
public class MemberTranRecordListRep {

    /**
     * Cash and Quantity are Strings, so totals need parsing first; a missing or null value in the
     * reply leaves the field null.
     */
    @Expose
    @SerializedName("Cash")
    private String cash;
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    @Expose
    @SerializedName("CustomizeName")
    private String customizeName;
    @Expose
    @SerializedName("Quantity")
    private String quantity;
    @Expose
    @SerializedName("StoreName")
    private String storeName;
    /**
     * TRA_TransactionDetail_ID and TRA_Transaction_ID are separate keys, so each row carries both
     * a detail id and the id of its transaction, both kept as Strings.
     */
    @Expose
    @SerializedName("TRA_TransactionDetail_ID")
    private String tRATransactionDetailID;
    @Expose
    @SerializedName("TRA_Transaction_ID")
    private String tRATransactionID;
    /**
     * TraSerialNumber is a third identifier in the reply, mapped apart from both ids above;
     * renaming its quoted key breaks only this field.
     */
    @Expose
    @SerializedName("TraSerialNumber")
    private String traSerialNumber;
    @Expose
    @SerializedName("TransactionActionKindName")
    private String transactionActionKindName;

    public String getCash() {
        return cash;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCustomizeName() {
        return customizeName;
    }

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
}
