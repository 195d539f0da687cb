/*
 * Request model for one attached item on an order line: group ID, item ID, cash, name, kind and
 * quantity. AddClientORDInfoProductMapReq keeps a list of these and parcels it with
 * writeTypedList, which calls this class's writeToParcel for each element; createTypedArrayList
 * then uses CREATOR to read them back. The five strings come first and quantity last as an int,
 * and both parcel methods must keep that order.
 */
package com.lanbevex.object.req.ord;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class AddClientORDInfoAttachItemMapReq implements Parcelable {
    private String oRDAttachItemGroupID;
    private String oRDAttachItemID;
    /**
     * Cash is a string, not a number; nothing here parses or checks it, so any total built from it
     * has to parse it elsewhere.
     */
    private String cash;
    private String attachItemName;
    private String attachItemKind;
    /**
     * Reads as zero until setQuantity runs. There is no range check, so negative values are stored
     * as given.
     */
    private int quantity = 0;

    public AddClientORDInfoAttachItemMapReq() {
    }

    public String getAttachItemKind() {
        return attachItemKind;
    }

    public String getAttachItemName() {
        return attachItemName;
    }

    public String getCash() {
        return cash;
    }

    public String getORDAttachItemGroupID() {
        return oRDAttachItemGroupID;
    }

    public String getORDAttachItemID() {
        return oRDAttachItemID;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setAttachItemKind(String attachItemKind) {
        this.attachItemKind = attachItemKind;
    }

    public void setAttachItemName(String attachItemName) {
        this.attachItemName = attachItemName;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setORDAttachItemGroupID(String oRDAttachItemGroupID) {
        this.oRDAttachItemGroupID = oRDAttachItemGroupID;
    }

    public void setORDAttachItemID(String oRDAttachItemID) {
        this.oRDAttachItemID = oRDAttachItemID;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The int for quantity follows the five strings. The constructor's readInt must also come
     * after the same five reads, or it would read string data as the int.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(this.oRDAttachItemGroupID);
        parcel.writeString(this.oRDAttachItemID);
        parcel.writeString(this.cash);
        parcel.writeString(this.attachItemName);
        parcel.writeString(this.attachItemKind);
        parcel.writeInt(this.quantity);
    }

    protected AddClientORDInfoAttachItemMapReq(@NonNull Parcel in) {
        this.oRDAttachItemGroupID = in.readString();
        this.oRDAttachItemID = in.readString();
        this.cash = in.readString();
        this.attachItemName = in.readString();
        this.attachItemKind = in.readString();
        this.quantity = in.readInt();
    }

    /**
     * AddClientORDInfoProductMapReq passes this to createTypedArrayList to rebuild its attached
     * item list element by element.
     */
    public static final Parcelable.Creator<AddClientORDInfoAttachItemMapReq> CREATOR = new Parcelable.Creator<AddClientORDInfoAttachItemMapReq>() {
        @NonNull
        @Override
        public AddClientORDInfoAttachItemMapReq createFromParcel(@NonNull Parcel parcel) {
            return new AddClientORDInfoAttachItemMapReq(parcel);
        }

        @NonNull
        @Override
        public AddClientORDInfoAttachItemMapReq[] newArray(int size) {
            return new AddClientORDInfoAttachItemMapReq[size];
        }
    };
}
