/*
 * Holds one attach item line of a final calculation, with its group id, item id, name and cash
 * amount, as Gson reads it and as it travels in a Parcel. It has no CommonObject parent and no
 * title. FinalCalculationORDECInfoProductMapRep parcels a list of these through writeTypedList and
 * this class's CREATOR, so the write and read orders here must match each other.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinalCalculationORDECInfoAttachItemMapRep implements Parcelable {

    @SerializedName("ORD_ECAttachItemGroup_ID")
    @Expose
    private String oRDECAttachItemGroupID;
    @SerializedName("ORD_ECAttachItem_ID")
    @Expose
    private String oRDECAttachItemID;
    @SerializedName("ECAttachItemName")
    @Expose
    private String eCAttachItemName;
    /**
     * Cash is kept as the raw JSON string. Nothing here parses it or checks that it is a number,
     * so code doing arithmetic on it has to handle null or non-numeric text.
     */
    @SerializedName("Cash")
    @Expose
    private String cash;

    public String getCash() {
        return cash;
    }

    public String getECAttachItemName() {
        return eCAttachItemName;
    }

    public String getoRDECAttachItemGroupID() {
        return oRDECAttachItemGroupID;
    }

    public String getoRDECAttachItemID() {
        return oRDECAttachItemID;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setECAttachItemName(String eCAttachItemName) {
        this.eCAttachItemName = eCAttachItemName;
    }

    public void setoRDECAttachItemGroupID(String oRDECAttachItemGroupID) {
        this.oRDECAttachItemGroupID = oRDECAttachItemGroupID;
    }

    public void setoRDECAttachItemID(String oRDECAttachItemID) {
        this.oRDECAttachItemID = oRDECAttachItemID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four strings in declaration order, group id first and cash last, each allowed to be
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDECAttachItemGroupID);
        dest.writeString(this.oRDECAttachItemID);
        dest.writeString(this.eCAttachItemName);
        dest.writeString(this.cash);
    }

    public FinalCalculationORDECInfoAttachItemMapRep() {
    }

    /**
     * Reads the same four strings in the same order; reading cash earlier would put an id into it.
     */
    protected FinalCalculationORDECInfoAttachItemMapRep(Parcel in) {
        this.oRDECAttachItemGroupID = in.readString();
        this.oRDECAttachItemID = in.readString();
        this.eCAttachItemName = in.readString();
        this.cash = in.readString();
    }

    /**
     * The product record's Parcel constructor passes this to createTypedArrayList to rebuild each
     * attach item in its list.
     */
    public static final Creator<FinalCalculationORDECInfoAttachItemMapRep> CREATOR = new Creator<FinalCalculationORDECInfoAttachItemMapRep>() {
        @Override
        public FinalCalculationORDECInfoAttachItemMapRep createFromParcel(Parcel source) {
            return new FinalCalculationORDECInfoAttachItemMapRep(source);
        }

        @Override
        public FinalCalculationORDECInfoAttachItemMapRep[] newArray(int size) {
            return new FinalCalculationORDECInfoAttachItemMapRep[size];
        }
    };
}
