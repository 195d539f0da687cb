/*
 * Describes one product line in a final calculation: ids, product name, quantity, cash, discount
 * and tip text from JSON, plus nested image and attach item lists. Gson fills the annotated
 * fields. The two shipping-fee titles carry no Gson annotations and are normally set through their
 * setters or the Parcel. When the list fields are null, the list getters create an empty list on
 * first read, so callers can add to it directly. writeToParcel and the Parcel constructor share
 * one order of eleven entries, two of them typed lists rebuilt through the element classes'
 * CREATOR objects.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FinalCalculationORDECInfoProductMapRep implements Parcelable {

    @SerializedName("ORD_ECProductGroup_ID")
    @Expose
    private String oRDECProductGroupID;
    @SerializedName("ORD_ECProduct_ID")
    @Expose
    private String oRDECProductID;
    /**
     * Starts null and stays null if the JSON has no ImageReps key; getImageReps replaces that null
     * with a mutable empty list.
     */
    @SerializedName("ImageReps")
    @Expose
    private List<ImageRep> imageReps = null;
    @SerializedName("ECProductName")
    @Expose
    private String eCProductName;
    /**
     * Quantity and the cash amounts stay as the strings the JSON sent; this class converts none of
     * them.
     */
    @SerializedName("Quantity")
    @Expose
    private String quantity;
    @SerializedName("Cash")
    @Expose
    private String cash;
    @SerializedName("DiscountCash")
    @Expose
    private String discountCash;
    @SerializedName("TipContant")
    @Expose
    private String tipContant;
    @SerializedName("FinalCalculationORDECInfoAttachItemMapReps")
    @Expose
    private List<FinalCalculationORDECInfoAttachItemMapRep> finalCalculationORDECInfoAttachItemMapReps = null;
    /**
     * These fields have no Gson annotations. If the Gson instance reads only exposed fields, it
     * skips both; otherwise it matches them by their field names.
     */
    private String iconShippingFeeTitle;
    private String shippingFeeTitle;

    public String getCash() {
        return cash;
    }

    public String getDiscountCash() {
        return discountCash;
    }

    public String getECProductName() {
        return eCProductName;
    }

    /**
     * Replaces a null list with a new empty ArrayList and stores it, so later calls return that
     * same list and additions to it persist. A list handed to the setter is kept and returned as
     * is.
     */
    public List<FinalCalculationORDECInfoAttachItemMapRep> getFinalCalculationORDECInfoAttachItemMapReps() {
        if (finalCalculationORDECInfoAttachItemMapReps == null) {
            finalCalculationORDECInfoAttachItemMapReps = new ArrayList<>();
        }
        return finalCalculationORDECInfoAttachItemMapReps;
    }

    public String getIconShippingFeeTitle() {
        return iconShippingFeeTitle;
    }

    public List<ImageRep> getImageReps() {
        if (imageReps == null) {
            imageReps = new ArrayList<>();
        }
        return imageReps;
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

    public String getoRDECProductGroupID() {
        return oRDECProductGroupID;
    }

    public String getoRDECProductID() {
        return oRDECProductID;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setDiscountCash(String discountCash) {
        this.discountCash = discountCash;
    }

    public void setECProductName(String eCProductName) {
        this.eCProductName = eCProductName;
    }

    /**
     * Passing null clears the list, and the next getter call replaces it with an empty one.
     */
    public void setFinalCalculationORDECInfoAttachItemMapReps(List<FinalCalculationORDECInfoAttachItemMapRep> finalCalculationORDECInfoAttachItemMapReps) {
        this.finalCalculationORDECInfoAttachItemMapReps = finalCalculationORDECInfoAttachItemMapReps;
    }

    public void setIconShippingFeeTitle(String iconShippingFeeTitle) {
        this.iconShippingFeeTitle = iconShippingFeeTitle;
    }

    public void setImageReps(List<ImageRep> imageReps) {
        this.imageReps = imageReps;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setShippingFeeTitle(String shippingFeeTitle) {
        this.shippingFeeTitle = shippingFeeTitle;
    }

    public void setTipContant(String tipContant) {
        this.tipContant = tipContant;
    }

    public void setoRDECProductGroupID(String oRDECProductGroupID) {
        this.oRDECProductGroupID = oRDECProductGroupID;
    }

    public void setoRDECProductID(String oRDECProductID) {
        this.oRDECProductID = oRDECProductID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList is called on the fields, not the getters. A null list is therefore written as
     * null and comes back null from createTypedArrayList, while an empty list comes back empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDECProductGroupID);
        dest.writeString(this.oRDECProductID);
        dest.writeTypedList(this.imageReps);
        dest.writeString(this.eCProductName);
        dest.writeString(this.quantity);
        dest.writeString(this.cash);
        dest.writeString(this.discountCash);
        dest.writeString(this.tipContant);
        dest.writeTypedList(this.finalCalculationORDECInfoAttachItemMapReps);
        dest.writeString(this.iconShippingFeeTitle);
        dest.writeString(this.shippingFeeTitle);
    }

    public FinalCalculationORDECInfoProductMapRep() {
    }

    /**
     * Reads in writeToParcel's order: two id strings, the image list, five strings, the attach
     * item list, then the two shipping-fee titles. For example, shippingFeeTitle is the eleventh
     * entry on both sides.
     */
    protected FinalCalculationORDECInfoProductMapRep(Parcel in) {
        this.oRDECProductGroupID = in.readString();
        this.oRDECProductID = in.readString();
        this.imageReps = in.createTypedArrayList(ImageRep.CREATOR);
        this.eCProductName = in.readString();
        this.quantity = in.readString();
        this.cash = in.readString();
        this.discountCash = in.readString();
        this.tipContant = in.readString();
        this.finalCalculationORDECInfoAttachItemMapReps = in.createTypedArrayList(FinalCalculationORDECInfoAttachItemMapRep.CREATOR);
        this.iconShippingFeeTitle = in.readString();
        this.shippingFeeTitle = in.readString();
    }

    /**
     * Rebuilds product lines from a Parcel; newArray returns an array of the given size with every
     * slot null.
     */
    public static final Creator<FinalCalculationORDECInfoProductMapRep> CREATOR = new Creator<FinalCalculationORDECInfoProductMapRep>() {
        @Override
        public FinalCalculationORDECInfoProductMapRep createFromParcel(Parcel source) {
            return new FinalCalculationORDECInfoProductMapRep(source);
        }

        @Override
        public FinalCalculationORDECInfoProductMapRep[] newArray(int size) {
            return new FinalCalculationORDECInfoProductMapRep[size];
        }
    };
}
