/*
 * Carries three string fields for a stamp discount and moves them through a Parcel; writeToParcel
 * and the Parcel constructor share one field order, and CREATOR lets Android rebuild the object.
 */
package com.lanbevex.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscountStampReq implements Parcelable {
    private String fUNStampDiscountSettingID;
    private String fUNCustomizeStampID;
    /**
     * Held as text rather than an int, so this class does no parsing or range check, and null
     * passes through a parcel unchanged.
     */
    private String qTY;

    public DiscountStampReq() {
    }

    public String getFUNCustomizeStampID() {
        return fUNCustomizeStampID;
    }

    public String getFUNStampDiscountSettingID() {
        return fUNStampDiscountSettingID;
    }

    public String getQTY() {
        return qTY;
    }

    public void setFUNCustomizeStampID(String fUNCustomizeStampID) {
        this.fUNCustomizeStampID = fUNCustomizeStampID;
    }

    public void setFUNStampDiscountSettingID(String fUNStampDiscountSettingID) {
        this.fUNStampDiscountSettingID = fUNStampDiscountSettingID;
    }

    public void setQTY(String qTY) {
        this.qTY = qTY;
    }

    /**
     * The order of reads mirrors writeToParcel, so a new field has to go in at the same position
     * in both methods.
     */
    protected DiscountStampReq(Parcel in) {
        fUNStampDiscountSettingID = in.readString();
        fUNCustomizeStampID = in.readString();
        qTY = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero marks that no file descriptor is among the parcelled values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNStampDiscountSettingID);
        dest.writeString(fUNCustomizeStampID);
        dest.writeString(qTY);
    }

    public static final Creator<DiscountStampReq> CREATOR = new Creator<DiscountStampReq>() {
        @Override
        public DiscountStampReq createFromParcel(Parcel in) {
            return new DiscountStampReq(in);
        }

        @Override
        public DiscountStampReq[] newArray(int size) {
            return new DiscountStampReq[size];
        }
    };
}
