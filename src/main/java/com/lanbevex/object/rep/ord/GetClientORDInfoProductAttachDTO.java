/*
 * Holds one attachment line of a client order product as Gson maps it from the JSON keys
 * AttachItemCash, AttachItemName and ORD_AttachItem_ID, all kept as Strings. It relies on the
 * default constructor and, having no equals override, compares by identity.
 */
package com.lanbevex.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetClientORDInfoProductAttachDTO {
    /**
     * The cash value stays text, so any arithmetic on it requires parsing by the caller.
     */
    @SerializedName("AttachItemCash")
    @Expose
    private String attachItemCash;
    @SerializedName("AttachItemName")
    @Expose
    private String attachItemName;
    @SerializedName("ORD_AttachItem_ID")
    @Expose
    private String oRDAttachItemID;

    public String getAttachItemCash() {
        return attachItemCash;
    }

    public String getAttachItemName() {
        return attachItemName;
    }

    public String getORDAttachItemID() {
        return oRDAttachItemID;
    }

    public void setAttachItemCash(String attachItemCash) {
        this.attachItemCash = attachItemCash;
    }

    public void setAttachItemName(String attachItemName) {
        this.attachItemName = attachItemName;
    }

    public void setORDAttachItemID(String ORDAttachItemID) {
        this.oRDAttachItemID = ORDAttachItemID;
    }
}
