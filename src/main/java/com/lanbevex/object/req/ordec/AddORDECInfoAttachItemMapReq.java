/*
 * Holds four string fields for one attached item and lets Android copy it across a Parcel;
 * instances of this class fill the nested list inside AddORDECInfoProductMapReq. Setters fill the
 * fields and writeToParcel flattens them in a fixed order. CREATOR rebuilds an instance through
 * the Parcel constructor, which must read in that same order.
 */
package com.lanbevex.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

public class AddORDECInfoAttachItemMapReq implements Parcelable {

    private String oRDECAttachItemGroupID;
    private String oRDECAttachItemID;
    private String cash;
    private String ecAttachItemName;

    public AddORDECInfoAttachItemMapReq() {
    }

    public String getCash() {
        return cash;
    }

    public String getEcAttachItemName() {
        return ecAttachItemName;
    }

    public String getORDECAttachItemGroupID() {
        return oRDECAttachItemGroupID;
    }

    public String getORDECAttachItemID() {
        return oRDECAttachItemID;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setEcAttachItemName(String ecAttachItemName) {
        this.ecAttachItemName = ecAttachItemName;
    }

    public void setORDECAttachItemGroupID(String oRDECAttachItemGroupID) {
        this.oRDECAttachItemGroupID = oRDECAttachItemGroupID;
    }

    public void setORDECAttachItemID(String oRDECAttachItemID) {
        this.oRDECAttachItemID = oRDECAttachItemID;
    }

    /**
     * Reads the four strings in exactly the order writeToParcel writes them; swapping two reads
     * would silently put each value into the wrong field.
     */
    protected AddORDECInfoAttachItemMapReq(Parcel in) {
        oRDECAttachItemGroupID = in.readString();
        oRDECAttachItemID = in.readString();
        cash = in.readString();
        ecAttachItemName = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero tells Android that no field holds a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDECAttachItemGroupID);
        dest.writeString(oRDECAttachItemID);
        dest.writeString(cash);
        dest.writeString(ecAttachItemName);
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates
     * slots, and all of them start as null.
     */
    public static final Creator<AddORDECInfoAttachItemMapReq> CREATOR = new Creator<AddORDECInfoAttachItemMapReq>() {
        @Override
        public AddORDECInfoAttachItemMapReq createFromParcel(Parcel in) {
            return new AddORDECInfoAttachItemMapReq(in);
        }

        @Override
        public AddORDECInfoAttachItemMapReq[] newArray(int size) {
            return new AddORDECInfoAttachItemMapReq[size];
        }
    };
}
