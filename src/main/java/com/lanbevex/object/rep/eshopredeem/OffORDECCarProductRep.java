/*
 * Holds one product entry read from JSON by Gson, using the same keys as GetORDECCarProductRep,
 * down to the nested "GetORDECCarAttachReps" list of GetORDECCarAttachRep items. Scalar values
 * stay as payload strings with no conversion. Both list getters replace a missing list with a
 * stored empty ArrayList, so loops over them never meet null. The setters may still store null,
 * which lasts until the next read.
 */
package com.lanbevex.object.rep.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;
import com.lanbevex.object.rep.ordec.ImageRep;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends CommonObject and overrides only getTitle. It shares no state with GetORDECCarProductRep,
 * so if both are to read the same payload, a key change in one must be copied to the other by
 * hand.
 */
public class OffORDECCarProductRep extends CommonObject {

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
    /**
     * ORG_Store_ID and ORD_ECProductStoreMap_ID are separate string keys; nothing here links them
     * or checks that they agree.
     */
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    /**
     * Quantity and the two cash amounts are strings, so "1" and "01" stay distinct values, and any
     * sum or comparison needs parsing first.
     */
    @SerializedName("Quantity")
    @Expose
    private String quantity;
    @SerializedName("SaleCash")
    @Expose
    private String saleCash;
    @SerializedName("ImageReps")
    @Expose
    private List<ImageRep> imageReps = null;
    /**
     * Uses the key "GetORDECCarAttachReps" and holds GetORDECCarAttachRep items, so both product
     * classes accept the same attachment JSON.
     */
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

    public List<GetORDECCarAttachRep> getGetORDECCarAttachReps() {
        if (getORDECCarAttachReps == null) {
            getORDECCarAttachReps = new ArrayList<>();
        }
        return getORDECCarAttachReps;
    }

    /**
     * When imageReps is null it is set to a new ArrayList before returning; later calls then
     * return that same instance, so additions stick.
     */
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
     * Always yields "", independent of the product name or group.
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

    public void setGetORDECCarAttachReps(List<GetORDECCarAttachRep> getORDECCarAttachReps) {
        this.getORDECCarAttachReps = getORDECCarAttachReps;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show up here too.
     */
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
