/*
 * Holds one product line of a request: IDs, a name, a group name, a cash string, a quantity, a
 * sort value and a nested list of AddORDECInfoAttachItemMapReq entries. Android can pass it
 * through a Parcel. writeToParcel flattens the fields in a fixed order, writing the nested list
 * through each item's own writeToParcel, and the Parcel constructor reads them back in that order.
 * The attached-item list is created lazily by its getter, so callers can add to it without setting
 * it first.
 */
package com.lanbevex.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AddORDECInfoProductMapReq implements Parcelable {

    private String oRDECProductStoreMapID;
    private String oRDECProductGroupID;
    private String oRDECProductID;
    private int quantity;
    /**
     * Stays null until the getter or setter assigns it; writeTypedList writes a null list as
     * length -1 and createTypedArrayList turns that back into null, so null survives a parcel
     * round trip.
     */
    private List<AddORDECInfoAttachItemMapReq> addORDECInfoAttachItemMapReqs = null;
    private String ecProductName;
    private String cash;
    private String ecGroupName;
    private int sort;

    public AddORDECInfoProductMapReq() {
    }

    /**
     * Returns the live list, not a copy, so items added to the result become part of this request;
     * a null list is replaced by an empty ArrayList on the first call.
     */
    public List<AddORDECInfoAttachItemMapReq> getAddORDECInfoAttachItemMapReqs() {
        if (addORDECInfoAttachItemMapReqs == null)
            addORDECInfoAttachItemMapReqs = new ArrayList<>();
        return addORDECInfoAttachItemMapReqs;
    }

    public String getCash() {
        return cash;
    }

    public String getEcGroupName() {
        return ecGroupName;
    }

    public String getEcProductName() {
        return ecProductName;
    }

    public String getORDECProductGroupID() {
        return oRDECProductGroupID;
    }

    public String getORDECProductID() {
        return oRDECProductID;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSort() {
        return sort;
    }

    public String getoRDECProductStoreMapID() {
        return oRDECProductStoreMapID;
    }

    /**
     * Stores the caller's list as is and accepts null; the next getter call then creates a fresh
     * empty list.
     */
    public void setAddORDECInfoAttachItemMapReqs(List<AddORDECInfoAttachItemMapReq> addORDECInfoAttachItemMapReqs) {
        this.addORDECInfoAttachItemMapReqs = addORDECInfoAttachItemMapReqs;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setEcGroupName(String ecGroupName) {
        this.ecGroupName = ecGroupName;
    }

    public void setEcProductName(String ecProductName) {
        this.ecProductName = ecProductName;
    }

    public void setORDECProductGroupID(String oRDECProductGroupID) {
        this.oRDECProductGroupID = oRDECProductGroupID;
    }

    public void setORDECProductID(String oRDECProductID) {
        this.oRDECProductID = oRDECProductID;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setoRDECProductStoreMapID(String oRDECProductStoreMapID) {
        this.oRDECProductStoreMapID = oRDECProductStoreMapID;
    }


    /**
     * Field order must match writeToParcel: three strings, the quantity int, the typed list, three
     * more strings, then sort. A mismatch shifts every later read.
     */
    protected AddORDECInfoProductMapReq(Parcel in) {
        oRDECProductStoreMapID = in.readString();
        oRDECProductGroupID = in.readString();
        oRDECProductID = in.readString();
        quantity = in.readInt();
        addORDECInfoAttachItemMapReqs = in.createTypedArrayList(AddORDECInfoAttachItemMapReq.CREATOR);
        ecProductName = in.readString();
        cash = in.readString();
        ecGroupName = in.readString();
        sort = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDECProductStoreMapID);
        dest.writeString(oRDECProductGroupID);
        dest.writeString(oRDECProductID);
        dest.writeInt(quantity);
        dest.writeTypedList(addORDECInfoAttachItemMapReqs);
        dest.writeString(ecProductName);
        dest.writeString(cash);
        dest.writeString(ecGroupName);
        dest.writeInt(sort);
    }

    public static final Creator<AddORDECInfoProductMapReq> CREATOR = new Creator<AddORDECInfoProductMapReq>() {
        @Override
        public AddORDECInfoProductMapReq createFromParcel(Parcel in) {
            return new AddORDECInfoProductMapReq(in);
        }

        @Override
        public AddORDECInfoProductMapReq[] newArray(int size) {
            return new AddORDECInfoProductMapReq[size];
        }
    };
}
