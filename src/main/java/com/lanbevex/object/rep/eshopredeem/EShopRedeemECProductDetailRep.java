/*
 * Describes one redeemable e-shop product, built from JSON by Gson and passed between Android
 * components as a Parcelable. Gson fills the annotated fields, while groupName, isShowGroup and
 * quantity have no JSON key and are set locally through setters. writeToParcel and the Parcel
 * constructor move every field, local ones included, in one fixed order, and CREATOR rebuilds
 * instances from that stream. The list getters replace null with an empty list they keep, so
 * callers can iterate without null checks.
 */
package com.lanbevex.object.rep.eshopredeem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ordec.ClientORDECProductAttachGroupRep;
import com.lanbevex.object.rep.ordec.ImageRep;

import java.util.ArrayList;
import java.util.List;

public class EShopRedeemECProductDetailRep implements Parcelable {

    @SerializedName("ORD_ECProductGroup_ID")
    @Expose
    private String oRDECProductGroupID;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;
    @SerializedName("ORD_ECProduct_ID")
    @Expose
    private String oRDECProductID;
    /**
     * Null until Gson fills it or getImageReps is first called; it goes into a Parcel as a typed
     * list of ImageRep.
     */
    @SerializedName("ImageReps")
    @Expose
    private List<ImageRep> imageReps = null;
    @SerializedName("InfoImageReps")
    @Expose
    private List<ImageRep> infoImageReps = null;
    @SerializedName("ECProductName")
    @Expose
    private String eCProductName;
    @SerializedName("ECProductContant")
    @Expose
    private String eCProductContant;
    /**
     * Prices are kept as strings; no arithmetic is done on them here.
     */
    @SerializedName("Cash")
    @Expose
    private String cash;
    @SerializedName("SaleCash")
    @Expose
    private String saleCash;
    @SerializedName("CurrencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("TipContent")
    @Expose
    private String tipContent;
    @SerializedName("ClientORDECProductAttachGroupReps")
    @Expose
    private List<ClientORDECProductAttachGroupRep> clientORDECProductAttachGroupReps = null;

    /**
     * These three fields have no Expose or SerializedName, so a Gson set to skip unexposed fields
     * neither reads nor writes them; they still travel through the Parcel.
     */
    private String groupName;

    private boolean isShowGroup;

    private int quantity;

    /**
     * Gson uses this no-argument constructor when it creates instances, so parsed objects also
     * start with isShowGroup false and quantity 0.
     */
    public EShopRedeemECProductDetailRep() {
        isShowGroup = false;
        quantity = 0;
    }

    public String getCash() {
        return cash;
    }

    /**
     * Swaps a null list for a new empty one and stores it, so items added through the returned
     * list change this object.
     */
    public List<ClientORDECProductAttachGroupRep> getClientORDECProductAttachGroupReps() {
        if (clientORDECProductAttachGroupReps == null) {
            clientORDECProductAttachGroupReps = new ArrayList<>();
        }
        return clientORDECProductAttachGroupReps;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getECProductContant() {
        return eCProductContant;
    }

    public String getECProductName() {
        return eCProductName;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<ImageRep> getImageReps() {
        if (imageReps == null) {
            imageReps = new ArrayList<>();
        }
        return imageReps;
    }

    public List<ImageRep> getInfoImageReps() {
        if (infoImageReps == null) {
            infoImageReps = new ArrayList<>();
        }
        return infoImageReps;
    }

    public String getORDECProductGroupID() {
        return oRDECProductGroupID;
    }

    public String getORDECProductID() {
        return oRDECProductID;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSaleCash() {
        return saleCash;
    }

    public String getTipContent() {
        return tipContent;
    }

    public boolean isShowGroup() {
        return isShowGroup;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    /**
     * Accepts null; the next get call then replaces it with an empty list.
     */
    public void setClientORDECProductAttachGroupReps(List<ClientORDECProductAttachGroupRep> clientORDECProductAttachGroupReps) {
        this.clientORDECProductAttachGroupReps = clientORDECProductAttachGroupReps;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setECProductContant(String eCProductContant) {
        this.eCProductContant = eCProductContant;
    }

    public void setECProductName(String eCProductName) {
        this.eCProductName = eCProductName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setImageReps(List<ImageRep> imageReps) {
        this.imageReps = imageReps;
    }

    public void setInfoImageReps(List<ImageRep> infoImageReps) {
        this.infoImageReps = infoImageReps;
    }

    public void setORDECProductGroupID(String oRDECProductGroupID) {
        this.oRDECProductGroupID = oRDECProductGroupID;
    }

    public void setORDECProductID(String oRDECProductID) {
        this.oRDECProductID = oRDECProductID;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSaleCash(String saleCash) {
        this.saleCash = saleCash;
    }

    public void setShowGroup(boolean showGroup) {
        isShowGroup = showGroup;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format: the Parcel constructor reads in exactly this
     * sequence, so a field added, removed or moved must change both places alike, or every later
     * value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.oRDECProductGroupID);
        parcel.writeString(this.oRGStoreID);
        parcel.writeString(this.oRGCompanyID);
        parcel.writeString(this.oRDECProductID);
        // writeTypedList writes each ImageRep through its own writeToParcel without a class name,
        // which is why the reader must supply ImageRep.CREATOR.
        parcel.writeTypedList(this.imageReps);
        parcel.writeTypedList(this.infoImageReps);
        parcel.writeString(this.eCProductName);
        parcel.writeString(this.eCProductContant);
        parcel.writeString(this.cash);
        parcel.writeString(this.saleCash);
        parcel.writeString(this.currencyCode);
        parcel.writeString(this.tipContent);
        parcel.writeTypedList(this.clientORDECProductAttachGroupReps);
        parcel.writeString(this.groupName);
        // The flag goes into the Parcel as one byte: 1 for true, 0 for false.
        parcel.writeByte(this.isShowGroup ? (byte) 0x01 : (byte) 0x00);
        parcel.writeInt(this.quantity);
    }

    /**
     * Reads the fields back in writeToParcel's order; CREATOR calls it to rebuild an instance.
     */
    protected EShopRedeemECProductDetailRep(Parcel in) {
        isShowGroup = false;
        quantity = 0;
        this.oRDECProductGroupID = in.readString();
        this.oRGStoreID = in.readString();
        this.oRGCompanyID = in.readString();
        this.oRDECProductID = in.readString();
        // createTypedArrayList returns null when a null list was written, so these lists can be
        // null again after unparcelling until a getter runs.
        this.imageReps = in.createTypedArrayList(ImageRep.CREATOR);
        this.infoImageReps = in.createTypedArrayList(ImageRep.CREATOR);
        this.eCProductName = in.readString();
        this.eCProductContant = in.readString();
        this.cash = in.readString();
        this.saleCash = in.readString();
        this.currencyCode = in.readString();
        this.tipContent = in.readString();
        this.clientORDECProductAttachGroupReps = in.createTypedArrayList(ClientORDECProductAttachGroupRep.CREATOR);
        this.groupName = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        this.isShowGroup = in.readByte() != 0x00;
        this.quantity = in.readInt();
    }

    /**
     * Android finds this static field by name to unparcel the class; newArray supplies typed
     * arrays for Parcel array reads.
     */
    public static final Creator<EShopRedeemECProductDetailRep> CREATOR = new Creator<EShopRedeemECProductDetailRep>() {
        @Override
        public EShopRedeemECProductDetailRep createFromParcel(Parcel source) {
            return new EShopRedeemECProductDetailRep(source);
        }

        @Override
        public EShopRedeemECProductDetailRep[] newArray(int size) {
            return new EShopRedeemECProductDetailRep[size];
        }
    };
}
