/*
 * Holds one product entry from a JSON response. Gson fills it through the @SerializedName keys,
 * and callers read it back through plain getters. Every scalar value, including Cash, SaleCash and
 * Quantity, stays the exact string from the payload, so any arithmetic or formatting is left to
 * callers. The two nested lists are created empty on first read when the payload lacked them,
 * which lets callers loop over them without a null check.
 */
package com.lanbevex.object.rep.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;
import com.lanbevex.object.rep.ordec.ImageRep;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends CommonObject and overrides only getTitle from it; all other state lives in the fields
 * below and is reached through the getters and setters.
 */
public class GetORDECCarProductRep  extends CommonObject {

    /**
     * Cash and SaleCash are separate keys held side by side; neither is parsed or compared here,
     * so "120.00" and "120" are kept exactly as given.
     */
    @SerializedName("Cash")
    @Expose
    private String cash;
    @SerializedName("CurrencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("ECGroupName")
    @Expose
    private String eCGroupName;
    @SerializedName("ECProductContant")
    @Expose
    private String eCProductContant;
    @SerializedName("ECProductName")
    @Expose
    private String eCProductName;
    /**
     * The ID keys use underscores, such as "ORD_ECProduct_ID", while "ORDECProductSerialNumber"
     * has none; each annotation must match the payload key exactly for Gson to fill the field.
     */
    @SerializedName("ORD_ECProductGroup_ID")
    @Expose
    private String oRDECProductGroupID;
    @SerializedName("ORD_ECProduct_ID")
    @Expose
    private String oRDECProductID;
    @SerializedName("ORDECProductSerialNumber")
    @Expose
    private String oRDECProductSerialNumber;
    @SerializedName("ORD_ECProductStoreMap_ID")
    @Expose
    private String oRDECProductStoreMapID;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    /**
     * Quantity arrives as a string, so a payload value of "2" stays "2" and must be parsed by
     * whoever needs a count.
     */
    @SerializedName("Quantity")
    @Expose
    private String quantity;
    @SerializedName("SaleCash")
    @Expose
    private String saleCash;
    /**
     * Starts as null; when the JSON has no "ImageReps" key it stays null until getImageReps
     * replaces it with an empty list.
     */
    @SerializedName("ImageReps")
    @Expose
    private List<ImageRep> imageReps = null;
    @SerializedName("GetORDECCarAttachReps")
    @Expose
    private List<GetORDECCarAttachRep> getORDECCarAttachReps = null;

    public String getCash() {
        return cash;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getECGroupName() {
        return eCGroupName;
    }

    public String getECProductContant() {
        return eCProductContant;
    }

    public String getECProductName() {
        return eCProductName;
    }

    /**
     * Lazily creates and stores an empty ArrayList when the field is null, so repeated calls
     * return the same list and items added to it stay in this object.
     */
    public List<GetORDECCarAttachRep> getGetORDECCarAttachReps() {
        if (getORDECCarAttachReps == null) {
            getORDECCarAttachReps = new ArrayList<>();
        }
        return getORDECCarAttachReps;
    }

    public List<ImageRep> getImageReps() {
        if (imageReps==null){
            imageReps = new ArrayList<>();
        }
        return imageReps;
    }

    public String getORDECProductGroupID() {
        return oRDECProductGroupID;
    }

    public String getORDECProductID() {
        return oRDECProductID;
    }

    public String getORDECProductSerialNumber() {
        return oRDECProductSerialNumber;
    }

    public String getORDECProductStoreMapID() {
        return oRDECProductStoreMapID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSaleCash() {
        return saleCash;
    }

    /**
     * Returns an empty string whatever the field values are, so nothing from this product reaches
     * the title.
     */
    @Override
    public String getTitle() {
        return "";
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setECGroupName(String eCGroupName) {
        this.eCGroupName = eCGroupName;
    }

    public void setECProductContant(String eCProductContant) {
        this.eCProductContant = eCProductContant;
    }

    public void setECProductName(String eCProductName) {
        this.eCProductName = eCProductName;
    }

    /**
     * Stores the list reference as given; passing null is allowed, and the next getter call swaps
     * it for a new empty list.
     */
    public void setGetORDECCarAttachReps(List<GetORDECCarAttachRep> getORDECCarAttachReps) {
        this.getORDECCarAttachReps = getORDECCarAttachReps;
    }

    public void setImageReps(List<ImageRep> imageReps) {
        this.imageReps = imageReps;
    }

    public void setORDECProductGroupID(String oRDECProductGroupID) {
        this.oRDECProductGroupID = oRDECProductGroupID;
    }

    public void setORDECProductID(String oRDECProductID) {
        this.oRDECProductID = oRDECProductID;
    }

    public void setORDECProductSerialNumber(String oRDECProductSerialNumber) {
        this.oRDECProductSerialNumber = oRDECProductSerialNumber;
    }

    public void setORDECProductStoreMapID(String oRDECProductStoreMapID) {
        this.oRDECProductStoreMapID = oRDECProductStoreMapID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSaleCash(String saleCash) {
        this.saleCash = saleCash;
    }
}
