/*
 * Carries four string fields for a coupon applied to a request and lets Android move it through a
 * Parcel. writeToParcel writes the strings in declaration order and the Parcel constructor reads
 * them back in that same order. CREATOR is the entry point Android uses to rebuild it.
 */
package com.lanbevex.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscountCouponReq implements Parcelable {
    private String fUNUserCouponMapID;
    private String fUNCustomizeCouponID;
    private String fUNCampaignID;
    /**
     * Kept as a String rather than a number, so no parsing or range check happens here; null is
     * allowed and survives a parcel round trip.
     */
    private String qTY;

    public DiscountCouponReq() {
    }

    public String getFUNCampaignID() {
        return fUNCampaignID;
    }

    public String getFUNCustomizeCouponID() {
        return fUNCustomizeCouponID;
    }

    public String getFUNUserCouponMapID() {
        return fUNUserCouponMapID;
    }

    public String getQTY() {
        return qTY;
    }

    public void setFUNCampaignID(String fUNCampaignID) {
        this.fUNCampaignID = fUNCampaignID;
    }

    public void setFUNCustomizeCouponID(String fUNCustomizeCouponID) {
        this.fUNCustomizeCouponID = fUNCustomizeCouponID;
    }

    public void setFUNUserCouponMapID(String fUNUserCouponMapID) {
        this.fUNUserCouponMapID = fUNUserCouponMapID;
    }

    public void setQTY(String qTY) {
        this.qTY = qTY;
    }

    /**
     * Reads must stay in the order writeToParcel writes, since a Parcel stores values by position,
     * not by name.
     */
    protected DiscountCouponReq(Parcel in) {
        fUNUserCouponMapID = in.readString();
        fUNCustomizeCouponID = in.readString();
        fUNCampaignID = in.readString();
        qTY = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNUserCouponMapID);
        dest.writeString(fUNCustomizeCouponID);
        dest.writeString(fUNCampaignID);
        dest.writeString(qTY);
    }

    public static final Creator<DiscountCouponReq> CREATOR = new Creator<DiscountCouponReq>() {
        @Override
        public DiscountCouponReq createFromParcel(Parcel in) {
            return new DiscountCouponReq(in);
        }

        @Override
        public DiscountCouponReq[] newArray(int size) {
            return new DiscountCouponReq[size];
        }
    };
}
