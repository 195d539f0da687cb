/*
 * Holds one transaction line of the member point record reply as Gson reads it; each JSON key
 * named in @SerializedName fills a String field, so quantities and dates arrive unparsed.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson row of the member point record reply (one transaction line); every value is kept as a String.
 */
public class MemberPointRecordRep {

    @Expose
    @SerializedName("TRA_Transaction_ID")
    private String tRATransactionID;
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
    @Expose
    @SerializedName("TransactionActionKindName")
    private String transactionActionKindName;
    @Expose
    @SerializedName("CreateDate")
    private String createDate;

    public String getCustomizeName() {
        return customizeName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getCreateDate() {
        return createDate;
    }
}
