/*
 * Holds one add-on chosen for a cart item: the IDs and names of its attach group and attach item
 * plus its cash price, mapped to and from JSON by Gson under the keys shown. All values are
 * strings, so the price is neither summed nor checked here.
 */
package com.lanbevex.object.rep.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetORDECCarAttachRep {

    /**
     * Both the group ID and the item ID are kept, so an item can be tied back to its group without
     * a separate lookup.
     */
    @SerializedName("ORD_ECAttachItemGroup_ID")
    @Expose
    private String oRDECAttachItemGroupID;
    @SerializedName("ORD_ECAttachItem_ID")
    @Expose
    private String oRDECAttachItemID;
    @SerializedName("ECAttachGroupName")
    @Expose
    private String eCAttachGroupName;
    @SerializedName("ECAttachItemName")
    @Expose
    private String eCAttachItemName;
    /**
     * The price of this add-on alone, kept as the string the JSON supplied.
     */
    @SerializedName("Cash")
    @Expose
    private String cash;

    public String getCash() {
        return cash;
    }

    public String getECAttachGroupName() {
        return eCAttachGroupName;
    }

    public String getECAttachItemName() {
        return eCAttachItemName;
    }

    public String getORDECAttachItemGroupID() {
        return oRDECAttachItemGroupID;
    }

    public String getORDECAttachItemID() {
        return oRDECAttachItemID;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setECAttachGroupName(String eCAttachGroupName) {
        this.eCAttachGroupName = eCAttachGroupName;
    }

    public void setECAttachItemName(String eCAttachItemName) {
        this.eCAttachItemName = eCAttachItemName;
    }

    public void setORDECAttachItemGroupID(String oRDECAttachItemGroupID) {
        this.oRDECAttachItemGroupID = oRDECAttachItemGroupID;
    }

    public void setORDECAttachItemID(String oRDECAttachItemID) {
        this.oRDECAttachItemID = oRDECAttachItemID;
    }
}
