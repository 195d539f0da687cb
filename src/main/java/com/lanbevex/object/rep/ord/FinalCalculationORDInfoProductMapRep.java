/*
 * Carries one product line of a final order calculation as parsed by Gson, with its price,
 * discount, quantity, IDs and a nested list of chosen options held as
 * FinalCalculationORDInfoAttachItemMapRep entries. The shipping-fee title and its icon carry no
 * Gson annotations and are meant to be filled through their setters. Every amount and count stays
 * as text for callers to parse.
 */
package com.lanbevex.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FinalCalculationORDInfoProductMapRep {
    //售價
    @Expose
    @SerializedName("Cash")
    private String cash;
    //折扣金額
    @Expose
    @SerializedName("DiscountCash")
    private String discountCash;
    //圖片
    @Expose
    @SerializedName("Image")
    private String image;
    //產品品名
    @Expose
    @SerializedName("ProductName")
    private String productName;
    //數量
    @Expose
    @SerializedName("Quantity")
    private String quantity;
    //來自(品名)
    private String shippingFeeTitle;
    //來自(圖Resource ID)
    private String iconShippingFeeTitle;
    //TipContant
    @Expose
    @SerializedName("TipContant")
    private String tipContant;
    //ORD Group Guid (套餐id)
    @Expose
    @SerializedName("ORD_ProductGroup_ID")
    private String oRDProductGroupID;
    //ORD Product Guid
    @Expose
    @SerializedName("ORD_Product_ID")
    private String oRDProductID;
    //FinalCalculationORDInfo AttachItem 的資料
    @Expose
    @SerializedName("FinalCalculationORDInfoAttachItemMapReps")
    private List<FinalCalculationORDInfoAttachItemMapRep> finalCalculationORDInfoAttachItemMapReps = null;

    public String getCash() {
        return cash;
    }

    /**
     * The discount amount is text kept apart from Cash; this class does not subtract one from the
     * other.
     */
    public String getDiscountCash() {
        return discountCash;
    }

    /**
     * Returns a stored empty list instead of null when the JSON held no option list, so callers
     * can loop or add without a null check.
     */
    public List<FinalCalculationORDInfoAttachItemMapRep> getFinalCalculationORDInfoAttachItemMapReps() {
        if (finalCalculationORDInfoAttachItemMapReps == null) {
            finalCalculationORDInfoAttachItemMapReps = new ArrayList<>();
        }
        return finalCalculationORDInfoAttachItemMapReps;
    }

    /**
     * The icon is an Android resource ID held as a String, so a caller must turn it into an int
     * before using it as a resource.
     */
    public String getIconShippingFeeTitle() {
        return iconShippingFeeTitle;
    }

    public String getImage() {
        return image;
    }

    public String getProductName() {
        return productName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getShippingFeeTitle() {
        return shippingFeeTitle;
    }

    public String getTipContant() {
        return tipContant;
    }

    public String getoRDProductGroupID() {
        return oRDProductGroupID;
    }

    public String getoRDProductID() {
        return oRDProductID;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setDiscountCash(String discountCash) {
        this.discountCash = discountCash;
    }

    /**
     * Stores the list as given; passing null makes the next getter call create an empty list.
     */
    public void setFinalCalculationORDInfoAttachItemMapReps(List<FinalCalculationORDInfoAttachItemMapRep> finalCalculationORDInfoAttachItemMapReps) {
        this.finalCalculationORDInfoAttachItemMapReps = finalCalculationORDInfoAttachItemMapReps;
    }

    public void setIconShippingFeeTitle(String iconShippingFeeTitle) {
        this.iconShippingFeeTitle = iconShippingFeeTitle;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Quantity is text, so a value such as "2" must be parsed before it can multiply the parsed
     * cash.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setShippingFeeTitle(String shippingFeeTitle) {
        this.shippingFeeTitle = shippingFeeTitle;
    }

    public void setTipContant(String tipContant) {
        this.tipContant = tipContant;
    }

    public void setoRDProductGroupID(String oRDProductGroupID) {
        this.oRDProductGroupID = oRDProductGroupID;
    }

    public void setoRDProductID(String oRDProductID) {
        this.oRDProductID = oRDProductID;
    }
}
