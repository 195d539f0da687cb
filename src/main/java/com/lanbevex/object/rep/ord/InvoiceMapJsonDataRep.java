/*
 * Holds one invoice-kind entry that Gson reads from JSON: an ID and a display name, both kept as
 * Strings. The name also serves as the title through the getTitle override of CommonObject. Both
 * fields travel through an Android Parcel in a fixed order, ID first and then name. writeToParcel
 * and the Parcel constructor must keep that same order, or a round trip would put each value into
 * the other field.
 */
package com.lanbevex.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;

public class InvoiceMapJsonDataRep extends CommonObject implements Parcelable {

    @SerializedName("ORD_InvoiceKind_ID")
    @Expose
    private String oRDInvoiceKindID;
    @SerializedName("InvoiceKindName")
    @Expose
    private String invoiceKindName;

    public InvoiceMapJsonDataRep(){}
    public String getInvoiceKindName() {
        return invoiceKindName;
    }

    public String getORDInvoiceKindID() {
        return oRDInvoiceKindID;
    }

    /**
     * Returns the kind name instead of a separate title field, so a title lookup through
     * CommonObject shows this entry by its name. It returns null when the JSON had no
     * InvoiceKindName key.
     */
    @Override
    public String getTitle() {
        return invoiceKindName;
    }

    public void setInvoiceKindName(String invoiceKindName) {
        this.invoiceKindName = invoiceKindName;
    }

    public void setORDInvoiceKindID(String oRDInvoiceKindID) {
        this.oRDInvoiceKindID = oRDInvoiceKindID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDInvoiceKindID);
        dest.writeString(this.invoiceKindName);
    }

    protected InvoiceMapJsonDataRep(Parcel in) {
        this.oRDInvoiceKindID = in.readString();
        this.invoiceKindName = in.readString();
    }

    public static final Parcelable.Creator<InvoiceMapJsonDataRep> CREATOR = new Parcelable.Creator<InvoiceMapJsonDataRep>() {
        @Override
        public InvoiceMapJsonDataRep createFromParcel(Parcel source) {
            return new InvoiceMapJsonDataRep(source);
        }

        @Override
        public InvoiceMapJsonDataRep[] newArray(int size) {
            return new InvoiceMapJsonDataRep[size];
        }
    };
}
