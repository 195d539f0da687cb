/*
 * Holds one payment kind, its ID, name and note, read by Gson from JSON and passed between Android
 * components as a Parcelable. It extends CommonObject and overrides getTitle to return the payment
 * kind name, so code that asks a CommonObject for its title gets that name. Parceling writes and
 * reads only the three fields declared here, in the order ID, name, note.
 */
package com.lanbevex.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;

@SuppressWarnings("unused")
public class ORDKindPaymentMapRep extends CommonObject implements Parcelable {

    @SerializedName("PaymentKindID")
    @Expose
    private String paymentKindID;
    @SerializedName("PaymentKindName")
    @Expose
    private String paymentKindName;
    @SerializedName("Note")
    @Expose
    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPaymentKindID() {
        return paymentKindID;
    }

    public void setPaymentKindID(String paymentKindID) {
        this.paymentKindID = paymentKindID;
    }

    public String getPaymentKindName() {
        return paymentKindName;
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
        dest.writeString(this.paymentKindID);
        dest.writeString(this.paymentKindName);
        dest.writeString(this.note);
    }

    public ORDKindPaymentMapRep() {
    }

    @Override
    public String getTitle(){
        return paymentKindName;
    }

    /**
     * Reads in the order writeToParcel writes; nothing is passed on to CommonObject, so the title
     * comes only from paymentKindName.
     */
    protected ORDKindPaymentMapRep(Parcel in) {
        this.paymentKindID = in.readString();
        this.paymentKindName = in.readString();
        this.note = in.readString();
    }

    public static final Creator<ORDKindPaymentMapRep> CREATOR = new Creator<ORDKindPaymentMapRep>() {
        @Override
        public ORDKindPaymentMapRep createFromParcel(Parcel source) {
            return new ORDKindPaymentMapRep(source);
        }

        @Override
        public ORDKindPaymentMapRep[] newArray(int size) {
            return new ORDKindPaymentMapRep[size];
        }
    };
}
