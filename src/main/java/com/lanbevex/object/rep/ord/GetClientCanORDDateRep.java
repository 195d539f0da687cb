/*
 * Groups the times at which ordering is open on one day, with the date, its display string and a
 * tip, parsed by Gson and passed between Android components as a Parcelable. Unlike the product
 * class, it parcels its time list with writeList and readList, which record each element's class
 * and need a class loader on the way back.
 */
package com.lanbevex.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 開可點餐的時間(客戶端)
 *
 */
public class GetClientCanORDDateRep implements Parcelable {
    /**
     * 哪一天
     */
    @SerializedName("Date")
    @Expose
    private String date;

    /**
     * 哪一天(字串)
     */
    @SerializedName("DateString")
    @Expose
    private String dateString;

    /**
     * 提示內容
     */
    @SerializedName("TipContent")
    @Expose
    private String tipContent;
    /**
     * 開可點餐時段的客戶端
     */
    @SerializedName("GetClientCanORDTimeReps")
    @Expose
    private List<GetClientCanORDTimeRep> getClientCanORDTimeReps = null;

    public GetClientCanORDDateRep() {
    }

    public String getDate() {
        return date;
    }

    public String getDateString() {
        return dateString;
    }

    /**
     * Swaps a missing list for a stored empty one, so callers never get null.
     */
    public List<GetClientCanORDTimeRep> getGetClientCanORDTimeReps() {
        if (getClientCanORDTimeReps == null) {
            getClientCanORDTimeReps = new ArrayList<>();
        }
        return getClientCanORDTimeReps;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public void setGetClientCanORDTimeReps(List<GetClientCanORDTimeRep> getClientCanORDTimeReps) {
        this.getClientCanORDTimeReps = getClientCanORDTimeReps;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.dateString);
        dest.writeString(this.tipContent);
        // writeList writes each element through writeValue, which stores the element's class name
        // before its own Parcelable data.
        dest.writeList(this.getClientCanORDTimeReps);
    }


    protected GetClientCanORDDateRep(Parcel in) {
        this.date = in.readString();
        this.dateString = in.readString();
        this.tipContent = in.readString();
        // readList adds into the list it is handed rather than creating one, so a fresh list must
        // exist first.
        getClientCanORDTimeReps = new ArrayList<>();
        // The class loader lets Parcel find GetClientCanORDTimeRep and its CREATOR from the stored
        // class name.
        in.readList(this.getClientCanORDTimeReps, GetClientCanORDTimeRep.class.getClassLoader());
    }

    public static final Creator<GetClientCanORDDateRep> CREATOR = new Creator<GetClientCanORDDateRep>() {
        @Override
        public GetClientCanORDDateRep createFromParcel(Parcel source) {
            return new GetClientCanORDDateRep(source);
        }

        @Override
        public GetClientCanORDDateRep[] newArray(int size) {
            return new GetClientCanORDDateRep[size];
        }
    };
}
