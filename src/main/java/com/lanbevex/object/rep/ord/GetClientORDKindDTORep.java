/*
 * Carries one order kind (its ID, its name and the payment options mapped to it), read from JSON
 * by Gson and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: ID, then name, then list.
 */
package com.lanbevex.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetClientORDKindDTORep implements Parcelable {

    @SerializedName("ORDKindPaymentMapReps")
    @Expose
    private List<ORDKindPaymentMapRep> oRDKindPaymentMapReps = null;
    @SerializedName("ORDKindID")
    @Expose
    private String oRDKindID;
    @SerializedName("ORDKindName")
    @Expose
    private String oRDKindName;

    //===============================构造方法==================================================
    public GetClientORDKindDTORep() {
    }

    //===============================function==================================================
    public String getORDKindID() {
        return oRDKindID;
    }

    public String getORDKindName() {
        return oRDKindName;
    }

    /**
     * Never returns null: a missing list is replaced by a stored empty ArrayList.
     */
    public List<ORDKindPaymentMapRep> getoRDKindPaymentMapReps() {
        if (oRDKindPaymentMapReps == null) {
            oRDKindPaymentMapReps = new ArrayList<>();
        }
        return oRDKindPaymentMapReps;
    }

    //===============================set And get==================================================


    public void setORDKindID(String oRDKindID) {
        this.oRDKindID = oRDKindID;
    }

    public void setORDKindName(String oRDKindName) {
        this.oRDKindName = oRDKindName;
    }

    public void setoRDKindPaymentMapReps(List<ORDKindPaymentMapRep> oRDKindPaymentMapReps) {
        this.oRDKindPaymentMapReps = oRDKindPaymentMapReps;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDKindID);
        dest.writeString(this.oRDKindName);
        // The list goes last and is written as a whole. Its elements must be types a Parcel can
        // write, and any reordering here must be mirrored in the constructor below.
        dest.writeList(this.oRDKindPaymentMapReps);
    }

    protected GetClientORDKindDTORep(Parcel in) {
        this.oRDKindID = in.readString();
        this.oRDKindName = in.readString();
        // A fresh list is created before reading, so after unparceling this field is never null.
        this.oRDKindPaymentMapReps = new ArrayList<ORDKindPaymentMapRep>();
        // The element class's loader is passed so the Parcel can rebuild ORDKindPaymentMapRep
        // items.
        in.readList(this.oRDKindPaymentMapReps, ORDKindPaymentMapRep.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetClientORDKindDTORep> CREATOR = new Parcelable.Creator<GetClientORDKindDTORep>() {
        @Override
        public GetClientORDKindDTORep createFromParcel(Parcel source) {
            return new GetClientORDKindDTORep(source);
        }

        @Override
        public GetClientORDKindDTORep[] newArray(int size) {
            return new GetClientORDKindDTORep[size];
        }
    };
}
