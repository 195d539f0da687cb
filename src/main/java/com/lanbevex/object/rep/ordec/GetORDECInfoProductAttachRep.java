/*
 * Holds one add-on line attached to an order product: its name, price text, group id, item id and
 * map id. All of them are raw JSON strings that Gson fills.
 */
package com.lanbevex.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Nothing here groups or totals add-ons. Callers that sum ECAttachItemCash must parse each string
 * first, and a missing key yields null.
 */
public class GetORDECInfoProductAttachRep {

    /**
     * ECAttachItemCash : String
     * ECAttachItemName : String
     * ORD_ECAttachItemGroup_ID : String
     * ORD_ECAttachItem_ID : String
     * ORD_ECInfoAttachItemMap_ID : String
     */

    @Expose
    @SerializedName("ECAttachItemCash")
    private String eCAttachItemCash;
    @Expose
    @SerializedName("ECAttachItemName")
    private String eCAttachItemName;
    @Expose
    @SerializedName("ORD_ECAttachItemGroup_ID")
    private String oRDECAttachItemGroupID;
    @Expose
    @SerializedName("ORD_ECAttachItem_ID")
    private String oRDECAttachItemID;
    /**
     * Three separate id keys sit side by side, and none is used for equality. Two rows with
     * identical ids therefore still compare by identity.
     */
    @Expose
    @SerializedName("ORD_ECInfoAttachItemMap_ID")
    private String oRDECInfoAttachItemMapID;

    public String getECAttachItemCash() {
        return eCAttachItemCash;
    }

    public void setECAttachItemCash(String eCAttachItemCash) {
        this.eCAttachItemCash = eCAttachItemCash;
    }

    public String getECAttachItemName() {
        return eCAttachItemName;
    }

    public void setECAttachItemName(String eCAttachItemName) {
        this.eCAttachItemName = eCAttachItemName;
    }

    public String getORDECAttachItemGroupID() {
        return oRDECAttachItemGroupID;
    }

    public void setORDECAttachItemGroupID(String oRDECAttachItemGroupID) {
        this.oRDECAttachItemGroupID = oRDECAttachItemGroupID;
    }

    public String getORDECAttachItemID() {
        return oRDECAttachItemID;
    }

    public void setORDECAttachItemID(String oRDECAttachItemID) {
        this.oRDECAttachItemID = oRDECAttachItemID;
    }

    public String getORDECInfoAttachItemMapID() {
        return oRDECInfoAttachItemMapID;
    }

    public void setORDECInfoAttachItemMapID(String oRDECInfoAttachItemMapID) {
        this.oRDECInfoAttachItemMapID = oRDECInfoAttachItemMapID;
    }
}
