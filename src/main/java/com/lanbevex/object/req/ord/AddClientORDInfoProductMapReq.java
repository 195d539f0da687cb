/*
 * Request model for one ordered product: group and product IDs, quantity, name, cash, sort
 * position, group name and the list of attached items chosen for it. It travels as a Parcelable
 * and writes its attached items as a nested typed list, so the product and its items cross in one
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order. The list sits
 * fourth and is read back with AddClientORDInfoAttachItemMapReq.CREATOR.
 */
package com.lanbevex.object.req.ord;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AddClientORDInfoProductMapReq implements Parcelable {

    private String oRDProductGroupID;
    private String oRDProductID;
    private int quantity;
    /**
     * Stays null until the getter or setter runs, so callers should reach it through the getter,
     * which creates it, rather than expect the field to be non-null.
     */
    private List<AddClientORDInfoAttachItemMapReq> addClientORDInfoAttachItemMapReqs = null;
    private String productName;
    private String cash;
    private int sort;
    private String groupName;

    public AddClientORDInfoProductMapReq() {
    }

    /**
     * Creates and stores an empty ArrayList on the first call, so callers can add to the returned
     * list directly and later calls return that same list. If the setter puts null back, the next
     * call creates a fresh empty list.
     */
    public List<AddClientORDInfoAttachItemMapReq> getAddClientORDInfoAttachItemMapReqs() {
        if (addClientORDInfoAttachItemMapReqs == null) {
            addClientORDInfoAttachItemMapReqs = new ArrayList<>();
        }
        return addClientORDInfoAttachItemMapReqs;
    }

    public String getCash() {
        return cash;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getORDProductGroupID() {
        return oRDProductGroupID;
    }

    public String getORDProductID() {
        return oRDProductID;
    }

    public String getProductName() {
        return productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Stores the given list by reference, including null, so later changes the caller makes to
     * that list show up here.
     */
    public void setAddClientORDInfoAttachItemMapReqs(List<AddClientORDInfoAttachItemMapReq> addClientORDInfoAttachItemMapReqs) {
        this.addClientORDInfoAttachItemMapReqs = addClientORDInfoAttachItemMapReqs;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setORDProductGroupID(String oRDProductGroupID) {
        this.oRDProductGroupID = oRDProductGroupID;
    }

    public void setORDProductID(String oRDProductID) {
        this.oRDProductID = oRDProductID;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(this.oRDProductGroupID);
        parcel.writeString(this.oRDProductID);
        parcel.writeInt(this.quantity);
        // writeTypedList writes a marker for a null list, and createTypedArrayList returns null
        // for that marker. A product parceled before the getter was ever called therefore arrives
        // with a null list, which the getter replaces on first use.
        parcel.writeTypedList(this.addClientORDInfoAttachItemMapReqs);
        parcel.writeString(this.productName);
        parcel.writeString(this.cash);
        parcel.writeInt(this.sort);
        parcel.writeString(this.groupName);
    }

    protected AddClientORDInfoProductMapReq(@NonNull Parcel in) {
        this.oRDProductGroupID = in.readString();
        this.oRDProductID = in.readString();
        this.quantity = in.readInt();
        // Rebuilds each attached item through its CREATOR. This read must sit between quantity and
        // productName, as it does in writeToParcel.
        this.addClientORDInfoAttachItemMapReqs = in.createTypedArrayList(AddClientORDInfoAttachItemMapReq.CREATOR);
        this.productName = in.readString();
        this.cash = in.readString();
        this.sort = in.readInt();
        this.groupName = in.readString();
    }

    public static final Parcelable.Creator<AddClientORDInfoProductMapReq> CREATOR = new Parcelable.Creator<AddClientORDInfoProductMapReq>() {
        @NonNull
        @Override
        public AddClientORDInfoProductMapReq createFromParcel(@NonNull Parcel parcel) {
            return new AddClientORDInfoProductMapReq(parcel);
        }

        @NonNull
        @Override
        public AddClientORDInfoProductMapReq[] newArray(int size) {
            return new AddClientORDInfoProductMapReq[size];
        }
    };
}
