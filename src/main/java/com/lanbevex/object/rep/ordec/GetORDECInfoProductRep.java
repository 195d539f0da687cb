/*
 * Holds one product entry decoded from JSON by Gson. Each field is bound to the JSON key named in
 * its SerializedName, and every value, including Quantity and the cash amounts, is kept as a
 * String, so callers parse it themselves. The nested ImageRep and GetORDECInfoProductAttachRep
 * arrays become lists, and their getters never return null.
 */
package com.lanbevex.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetORDECInfoProductRep {

    @SerializedName("DiscountCash")
    @Expose
    private String discountCash;
    @SerializedName("ECProductCash")
    @Expose
    private String eCProductCash;
    @SerializedName("ECProductContant")
    @Expose
    private String eCProductContant;
    @SerializedName("ECProductName")
    @Expose
    private String eCProductName;
    @SerializedName("ORD_ECInfoItemMap_ID")
    @Expose
    private String oRDECInfoItemMapID;
    @SerializedName("ORD_ECProduct_ID")
    @Expose
    private String oRDECProductID;
    @SerializedName("Quantity")
    @Expose
    private String quantity;
    @SerializedName("ECProductAttachContant")
    @Expose
    private String eCProductAttachContant;
    /**
     * Starts null, so a response without the ImageReps key leaves it null until getImageReps
     * replaces it with an empty list.
     */
    @SerializedName("ImageReps")
    @Expose
    private List<ImageRep> imageReps = null;
    @SerializedName("GetORDECInfoProductAttachReps")
    @Expose
    private List<GetORDECInfoProductAttachRep> getORDECInfoProductAttachReps = null;

    public String getDiscountCash() {
        return discountCash;
    }

    public void setDiscountCash(String discountCash) {
        this.discountCash = discountCash;
    }

    public String getECProductCash() {
        return eCProductCash;
    }

    public void setECProductCash(String eCProductCash) {
        this.eCProductCash = eCProductCash;
    }

    public String getECProductContant() {
        return eCProductContant;
    }

    public void setECProductContant(String eCProductContant) {
        this.eCProductContant = eCProductContant;
    }

    public String getECProductName() {
        return eCProductName;
    }

    public void setECProductName(String eCProductName) {
        this.eCProductName = eCProductName;
    }

    /**
     * On the first read while the field is null, this creates an empty list and stores it, so the
     * caller gets the list this object holds. Items a caller adds stay visible to later calls.
     */
    public List<GetORDECInfoProductAttachRep> getGetORDECInfoProductAttachReps() {
        if (null == getORDECInfoProductAttachReps){
            getORDECInfoProductAttachReps = new ArrayList<>();
        }
        return getORDECInfoProductAttachReps;
    }

    /**
     * Passing null is allowed; the next getter call then swaps in a fresh empty list.
     */
    public void setGetORDECInfoProductAttachReps(List<GetORDECInfoProductAttachRep> getORDECInfoProductAttachReps) {
        this.getORDECInfoProductAttachReps = getORDECInfoProductAttachReps;
    }

    /**
     * Uses the same lazy fallback as the attach list: a null field becomes a stored empty
     * ArrayList, so loops over the result need no null check.
     */
    public List<ImageRep> getImageReps() {
        if (null == imageReps){
            imageReps = new ArrayList<>();
        }
        return imageReps;
    }

    public void setImageReps(List<ImageRep> imageReps) {
        this.imageReps = imageReps;
    }

    public String getORDECInfoItemMapID() {
        return oRDECInfoItemMapID;
    }

    public void setORDECInfoItemMapID(String oRDECInfoItemMapID) {
        this.oRDECInfoItemMapID = oRDECInfoItemMapID;
    }

    public String getORDECProductID() {
        return oRDECProductID;
    }

    public void setORDECProductID(String oRDECProductID) {
        this.oRDECProductID = oRDECProductID;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * The lower-case "e" in geteC and seteC differs from the other accessors, and callers must use
     * this exact spelling.
     */
    public String geteCProductAttachContant() {
        return eCProductAttachContant;
    }

    public void seteCProductAttachContant(String eCProductAttachContant) {
        this.eCProductAttachContant = eCProductAttachContant;
    }
}
