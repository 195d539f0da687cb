/*
 * Carries one chosen option of a product in a final order calculation: Gson fills its five text
 * fields from the keys named in the annotations, and the plain getters and setters read and
 * replace them with no checks or logic.
 */
package com.lanbevex.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinalCalculationORDInfoAttachItemMapRep {
    //規格品名
    @Expose
    @SerializedName("AttachItemName")
    private String attachItemName;
    //售價
    @Expose
    @SerializedName("Cash")
    private String cash;
    //ORD AttachItemGroup Guid (選項群組id)
    @Expose
    @SerializedName("ORD_AttachItemGroup_ID")
    private String oRDAttachItemGroupID;
    //ORD AttachItem Guid (選項id)
    @Expose
    @SerializedName("ORD_AttachItem_ID")
    private String oRDAttachItemID;
    //數量
    @Expose
    @SerializedName("Quantity")
    private String quantity;

    public String getAttachItemName() {
        return attachItemName;
    }

    public String getCash() {
        return cash;
    }

    /**
     * Quantity and cash arrive as text, so a caller must parse them before arithmetic; a null or
     * non-numeric value is passed through unchanged.
     */
    public String getQuantity() {
        return quantity;
    }

    public String getoRDAttachItemGroupID() {
        return oRDAttachItemGroupID;
    }

    public String getoRDAttachItemID() {
        return oRDAttachItemID;
    }

    public void setAttachItemName(String attachItemName) {
        this.attachItemName = attachItemName;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setoRDAttachItemGroupID(String oRDAttachItemGroupID) {
        this.oRDAttachItemGroupID = oRDAttachItemGroupID;
    }

    public void setoRDAttachItemID(String oRDAttachItemID) {
        this.oRDAttachItemID = oRDAttachItemID;
    }
}
