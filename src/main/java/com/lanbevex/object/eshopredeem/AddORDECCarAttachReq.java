/*
 * Mutable pair of string IDs, a group ID and an item ID, for one attached item.
 * AddORDECCarProductReq keeps a list of these. Both fields start null until set.
 */
package com.lanbevex.object.eshopredeem;

public class AddORDECCarAttachReq {
    private String oRDECAttachItemGroupID;
    private String oRDECAttachItemID;

    public String getORDECAttachItemGroupID() {
        return oRDECAttachItemGroupID;
    }

    public String getORDECAttachItemID() {
        return oRDECAttachItemID;
    }

    public void setORDECAttachItemGroupID(String oRDECAttachItemGroupID) {
        this.oRDECAttachItemGroupID = oRDECAttachItemGroupID;
    }

    public void setORDECAttachItemID(String oRDECAttachItemID) {
        this.oRDECAttachItemID = oRDECAttachItemID;
    }
}
