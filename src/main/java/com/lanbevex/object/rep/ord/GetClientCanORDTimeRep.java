/*
 * Holds one orderable time point as text, parsed by Gson and parceled as a single string inside
 * the date class's time list.
 */
package com.lanbevex.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 開可點餐的時間(客戶端)
 *
 */
public class GetClientCanORDTimeRep implements Parcelable {

    /**
     * 哪一個時間點
     */
    @SerializedName("Time")
    @Expose
    private String time;

    public GetClientCanORDTimeRep() {
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the time; the Parcel constructor reads that one string back, so any new field
     * must be added to both in the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
    }


    protected GetClientCanORDTimeRep(Parcel in) {
        this.time = in.readString();
    }

    public static final Creator<GetClientCanORDTimeRep> CREATOR = new Creator<GetClientCanORDTimeRep>() {
        @Override
        public GetClientCanORDTimeRep createFromParcel(Parcel source) {
            return new GetClientCanORDTimeRep(source);
        }

        @Override
        public GetClientCanORDTimeRep[] newArray(int size) {
            return new GetClientCanORDTimeRep[size];
        }
    };
}
