/*
 * Carries three string fields for a points discount and lets Android pass it through a Parcel,
 * with writeToParcel and the Parcel constructor sharing one field order.
 */
package com.lanbevex.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscountPointReq implements Parcelable {
    private String fUNPointDiscountSettingID;
    private String fUNCustomizePointID;
    /**
     * Stored as a String with no parsing or validation here; null stays null across a parcel round
     * trip.
     */
    private String qTY;

    public DiscountPointReq() {
    }

    public String getFUNCustomizePointID() {
        return fUNCustomizePointID;
    }

    public String getFUNPointDiscountSettingID() {
        return fUNPointDiscountSettingID;
    }

    public String getQTY() {
        return qTY;
    }

    public void setFUNCustomizePointID(String fUNCustomizePointID) {
        this.fUNCustomizePointID = fUNCustomizePointID;
    }

    public void setFUNPointDiscountSettingID(String fUNPointDiscountSettingID) {
        this.fUNPointDiscountSettingID = fUNPointDiscountSettingID;
    }

    public void setQTY(String qTY) {
        this.qTY = qTY;
    }

    /**
     * Must read the three strings in the order writeToParcel writes them, because a Parcel holds
     * values by position only.
     */
    protected DiscountPointReq(Parcel in) {
        fUNPointDiscountSettingID = in.readString();
        fUNCustomizePointID = in.readString();
        qTY = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNPointDiscountSettingID);
        dest.writeString(fUNCustomizePointID);
        dest.writeString(qTY);
    }

    /**
     * Android finds this static field by name when unparceling; newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<DiscountPointReq> CREATOR = new Creator<DiscountPointReq>() {
        @Override
        public DiscountPointReq createFromParcel(Parcel in) {
            return new DiscountPointReq(in);
        }

        @Override
        public DiscountPointReq[] newArray(int size) {
            return new DiscountPointReq[size];
        }
    };
}
