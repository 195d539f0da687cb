/*
 * Mutable request model for one product line. It holds an action string, a store ID, a
 * product-store map ID, an integer quantity, and a list of AddORDECCarAttachReq attachments.
 * Quantity starts at 0 unless set.
 */
package com.lanbevex.object.eshopredeem;

import java.util.ArrayList;
import java.util.List;

public class AddORDECCarProductReq {
    private String action;
    private String oRGStoreID;
    private String oRDECProductStoreMapID;
    private int quantity;
    private List<AddORDECCarAttachReq> addORDECCarAttachReqs = null;

    public String getAction() {
        return action;
    }

    /**
     * Creates and keeps an empty list on the first call, so callers can add attachments straight
     * to the returned list and this getter never returns null. After
     * setAddORDECCarAttachReqs(null), the next call creates a fresh empty list.
     */
    public List<AddORDECCarAttachReq> getAddORDECCarAttachReqs() {
        if(addORDECCarAttachReqs==null){
            addORDECCarAttachReqs = new ArrayList<>();
        }
        return addORDECCarAttachReqs;
    }

    public String getORDECProductStoreMapID() {
        return oRDECProductStoreMapID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAddORDECCarAttachReqs(List<AddORDECCarAttachReq> addORDECCarAttachReqs) {
        this.addORDECCarAttachReqs = addORDECCarAttachReqs;
    }

    public void setORDECProductStoreMapID(String oRDECProductStoreMapID) {
        this.oRDECProductStoreMapID = oRDECProductStoreMapID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
