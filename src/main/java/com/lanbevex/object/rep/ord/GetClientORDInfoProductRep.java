/*
 * Represents one product line inside an order group, with its name, image, quantity, product and
 * discount cash, and the ids linking it to the product and the order item map. Each field is bound
 * by Gson to a fixed JSON key and kept as a String. Attachments hang off it as a list of
 * GetClientORDInfoProductAttachDTO that the getter creates on demand.
 */
package com.lanbevex.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetClientORDInfoProductRep {
    /**
     * Discount, product cash and quantity are all text, so any total computed from them needs
     * parsing, and a missing key leaves the field null.
     */
    @SerializedName("DiscountCash")
    @Expose
    private String discountCash;
    /**
     * Stays null when the JSON lacks the key, and Gson output omits it by default until the getter
     * has replaced it with a list.
     */
    @SerializedName("GetClientORDInfoProductAttachDTOs")
    @Expose
    private List<GetClientORDInfoProductAttachDTO> getClientORDInfoProductAttachDTOs = null;
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("ORD_InfoItemMap_ID")
    @Expose
    private String oRDInfoItemMapID;
    @SerializedName("ORD_Product_ID")
    @Expose
    private String oRDProductID;
    @SerializedName("ProductCash")
    @Expose
    private String productCash;
    @SerializedName("ProductContant")
    @Expose
    private String productContant;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("Quantity")
    @Expose
    private String quantity;

    public String getDiscountCash() {
        return discountCash;
    }

    /**
     * Lazily installs an empty ArrayList so callers can iterate or add without a null check; later
     * calls return that same list until the setter replaces it.
     */
    public List<GetClientORDInfoProductAttachDTO> getGetClientORDInfoProductAttachDTOs() {
        if (getClientORDInfoProductAttachDTOs == null) {
            getClientORDInfoProductAttachDTOs = new ArrayList<>();
        }
        return getClientORDInfoProductAttachDTOs;
    }

    public String getImage() {
        return image;
    }

    public String getORDInfoItemMapID() {
        return oRDInfoItemMapID;
    }

    public String getORDProductID() {
        return oRDProductID;
    }

    public String getProductCash() {
        return productCash;
    }

    public String getProductContant() {
        return productContant;
    }

    public String getProductName() {
        return productName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setDiscountCash(String discountCash) {
        this.discountCash = discountCash;
    }

    public void setGetClientORDInfoProductAttachDTOs(List<GetClientORDInfoProductAttachDTO> getClientORDInfoProductAttachDTOs) {
        this.getClientORDInfoProductAttachDTOs = getClientORDInfoProductAttachDTOs;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setORDInfoItemMapID(String ORDInfoItemMapID) {
        this.oRDInfoItemMapID = ORDInfoItemMapID;
    }

    public void setORDProductID(String ORDProductID) {
        this.oRDProductID = ORDProductID;
    }

    public void setProductCash(String productCash) {
        this.productCash = productCash;
    }

    public void setProductContant(String productContant) {
        this.productContant = productContant;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
