/*
 * Holds one company record read from JSON, with four string fields that Gson fills by their
 * serialized keys. Equality and hashing depend only on the record ID from FUN_AttentionCompany_ID,
 * not on ORG_Company_ID. Two records that point to the same company but carry different record IDs
 * are therefore not equal.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttentionCompanyRecordRep {

    @Expose
    @SerializedName("FUN_AttentionCompany_ID")
    private String fUNAttentionCompanyID;
    @Expose
    @SerializedName("ORG_Company_ID")
    private String oRGCompanyID;
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    @Expose
    @SerializedName("BrandName")
    private String brandName;

    /**
     * A null record ID equals only another null record ID, and hashCode returns 0 in that case so
     * the two methods stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AttentionCompanyRecordRep that = (AttentionCompanyRecordRep) o;

        return fUNAttentionCompanyID != null ? fUNAttentionCompanyID.equals(that.fUNAttentionCompanyID) : that.fUNAttentionCompanyID == null;

    }

    public String getBrandName() {
        return brandName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getFUNAttentionCompanyID() {
        return fUNAttentionCompanyID;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    @Override
    public int hashCode() {
        return fUNAttentionCompanyID != null ? fUNAttentionCompanyID.hashCode() : 0;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setFUNAttentionCompanyID(String fUNAttentionCompanyID) {
        this.fUNAttentionCompanyID = fUNAttentionCompanyID;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }
}
