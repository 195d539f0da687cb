/*
 * Carries one payment kind's id, name and note from JSON into a Parcelable CommonObject whose
 * title is the payment kind name. Gson fills the fields by their serialized keys. The Parcel round
 * trip writes and reads the three strings in one shared order.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;

public class FinalCalculationECPaymentMapRep extends CommonObject implements Parcelable {

    @SerializedName("ORD_ECPaymentKind_ID")
    @Expose
    private String oRDECPaymentKindID;
    @SerializedName("PaymentKindName")
    @Expose
    private String paymentKindName;
    @SerializedName("Note")
    @Expose
    private String note;

    public String getNote() {
        return note;
    }

    public String getORDECPaymentKindID() {
        return oRDECPaymentKindID;
    }

    public String getPaymentKindName() {
        return paymentKindName;
    }

    /**
     * Returns the name field itself, so the note plays no part in the title and a null name gives
     * a null title.
     */
    @Override
    public String getTitle() {
        return paymentKindName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setORDECPaymentKindID(String oRDECPaymentKindID) {
        this.oRDECPaymentKindID = oRDECPaymentKindID;
    }

    public void setPaymentKindName(String paymentKindName) {
        this.paymentKindName = paymentKindName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is id, name, note. writeString takes null, so values missing from the JSON come
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDECPaymentKindID);
        dest.writeString(this.paymentKindName);
        dest.writeString(this.note);
    }

    public FinalCalculationECPaymentMapRep() {
    }

    /**
     * Mirrors writeToParcel field by field. Reading note before paymentKindName would silently
     * swap them, since both are plain strings.
     */
    protected FinalCalculationECPaymentMapRep(Parcel in) {
        this.oRDECPaymentKindID = in.readString();
        this.paymentKindName = in.readString();
        this.note = in.readString();
    }

    public static final Creator<FinalCalculationECPaymentMapRep> CREATOR = new Creator<FinalCalculationECPaymentMapRep>() {
        @Override
        public FinalCalculationECPaymentMapRep createFromParcel(Parcel source) {
            return new FinalCalculationECPaymentMapRep(source);
        }

        @Override
        public FinalCalculationECPaymentMapRep[] newArray(int size) {
            return new FinalCalculationECPaymentMapRep[size];
        }
    };
}
