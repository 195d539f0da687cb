/*
 * Gson fills these private fields from the JSON keys named in SerializedName, and no getters or
 * setters are declared, so the values can be read back only by reflection.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson row of the member transaction record reply (one transaction line); every value is kept as a String.
 */
public class MemberTransactionRecordRep {

    @Expose
    @SerializedName("TRA_Transaction_ID")
    private String tRATransactionID;
    @Expose
    @SerializedName("TRA_TransactionDetail_ID")
    private String tRATransactionDetailID;
    @Expose
    @SerializedName("TraSerialNumber")
    private String traSerialNumber;
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    @Expose
    @SerializedName("StoreName")
    private String storeName;
    @Expose
    @SerializedName("CustomizeName")
    private String customizeName;
    @Expose
    @SerializedName("Quantity")
    private String quantity;
    /**
     * Declared as String, so a numeric JSON value is kept as text, and any parsing, and any
     * failure to parse, happens in the caller.
     */
    @Expose
    @SerializedName("Cash")
    private String cash;
    @Expose
    @SerializedName("TransactionActionKindName")
    private String transactionActionKindName;
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
}
