/*
 * Carries one transaction entry decoded from JSON by Gson through the Expose and SerializedName
 * annotations, with plain getters and setters and no other behaviour. Unlike the neighbouring
 * types it is not Parcelable, so it cannot be put into an Intent or Bundle as is.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionContentRep {

    /**
     * Cash, like Quantity and CreateDate, is kept as the raw string from JSON, and any number or
     * date parsing is up to the caller.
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
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("Quantity")
    private String quantity;

    @Expose
    @SerializedName("StoreName")
    private String storeName;

    public String getCash() {
        return cash;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getStoreName() {
        return storeName;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

}
