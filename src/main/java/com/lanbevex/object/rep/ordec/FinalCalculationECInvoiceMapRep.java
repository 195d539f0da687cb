/*
 * Carries an invoice kind's id and display name from JSON into a Parcelable CommonObject whose
 * getTitle returns the name. Both strings go into the Parcel and come out of it in the same order,
 * id then name.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;

public class FinalCalculationECInvoiceMapRep extends CommonObject implements Parcelable {

    /**
     * Set by Gson from its JSON key, by the setter, or by the Parcel constructor, and null until
     * one of them runs.
     */
    @SerializedName("ORD_ECInvoiceKind_ID")
    @Expose
    private String oRDECInvoiceKindID;
    @SerializedName("InvoiceKindName")
    @Expose
    private String invoiceKindName;

    public String getInvoiceKindName() {
        return invoiceKindName;
    }

    public String getORDECInvoiceKindID() {
        return oRDECInvoiceKindID;
    }

    /**
     * Reads the field directly, so a missing name gives a null title.
     */
    @Override
    public String getTitle() {
        return invoiceKindName;
    }

    public void setInvoiceKindName(String invoiceKindName) {
        this.invoiceKindName = invoiceKindName;
    }

    public void setORDECInvoiceKindID(String oRDECInvoiceKindID) {
        this.oRDECInvoiceKindID = oRDECInvoiceKindID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes two strings, id first. The Parcel constructor must read them in this order, or the id
     * and name swap without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDECInvoiceKindID);
        dest.writeString(this.invoiceKindName);
    }

    public FinalCalculationECInvoiceMapRep() {
    }

    protected FinalCalculationECInvoiceMapRep(Parcel in) {
        this.oRDECInvoiceKindID = in.readString();
        this.invoiceKindName = in.readString();
    }

    public static final Creator<FinalCalculationECInvoiceMapRep> CREATOR = new Creator<FinalCalculationECInvoiceMapRep>() {
        @Override
        public FinalCalculationECInvoiceMapRep createFromParcel(Parcel source) {
            return new FinalCalculationECInvoiceMapRep(source);
        }

        @Override
        public FinalCalculationECInvoiceMapRep[] newArray(int size) {
            return new FinalCalculationECInvoiceMapRep[size];
        }
    };
}
