/*
 * Describes one payment kind by ID and display name, filled from JSON by Gson and passed between
 * Android components as a Parcelable. It plugs into CommonObject by reporting its name as the
 * title.
 */
package com.lanbevex.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;

public class GetClientORDPaymentKindRep extends CommonObject implements Parcelable {
    @SerializedName("PaymentKindID")
    @Expose
    private String paymentKindID;
    @SerializedName("PaymentKindName")
    @Expose
    private String paymentKindName;


    //===============================构造方法==================================================
    public GetClientORDPaymentKindRep() {
    }

    //===============================function==================================================
    public String getPaymentKindID() {
        return paymentKindID;
    }

    public String getPaymentKindName() {
        return paymentKindName;
    }

    /**
     * Returns the payment kind's name, so code that lists CommonObject items by title shows this
     * name. It returns null if the name was never set.
     */
    @Override
    public String getTitle() {
        return paymentKindName;
    }

    //===============================set And get==================================================


    public void setPaymentKindID(String paymentKindID) {
        this.paymentKindID = paymentKindID;
    }

    public void setPaymentKindName(String paymentKindName) {
        this.paymentKindName = paymentKindName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the two fields declared here are written, ID first and then name. The Parcel
        // constructor reads them back in that same order.
        dest.writeString(this.paymentKindID);
        dest.writeString(this.paymentKindName);
    }


    protected GetClientORDPaymentKindRep(Parcel in) {
        this.paymentKindID = in.readString();
        this.paymentKindName = in.readString();
    }

    /**
     * Android uses this static Creator to rebuild instances from a Parcel and to allocate typed
     * arrays.
     */
    public static final Creator<GetClientORDPaymentKindRep> CREATOR = new Creator<GetClientORDPaymentKindRep>() {
        @Override
        public GetClientORDPaymentKindRep createFromParcel(Parcel source) {
            return new GetClientORDPaymentKindRep(source);
        }

        @Override
        public GetClientORDPaymentKindRep[] newArray(int size) {
            return new GetClientORDPaymentKindRep[size];
        }
    };
}
