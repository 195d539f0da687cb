/*
 * Carries one report entry with an icon title, a title and a cash amount, parsed by Gson through
 * the @SerializedName keys and passed between Android components as a Parcelable. Cash stays a
 * string, so any number formatting or arithmetic happens outside this class. writeToParcel and the
 * Parcel constructor share one fixed order: iconTitle, then title, then cash.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportRep implements Parcelable {


    @Expose
    @SerializedName("IconTitle")
    private String iconTitle;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("Cash")
    private String cash;


    public ReportRep() {
    }


    public String getCash() {
        return cash;
    }

    public String getIconTitle() {
        return iconTitle;
    }

    public String getTitle() {
        return title;
    }


    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setIconTitle(String iconTitle) {
        this.iconTitle = iconTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(this.iconTitle);
        parcel.writeString(this.title);
        parcel.writeString(this.cash);
    }

    /**
     * Must read in the same order that writeToParcel writes. A mismatch moves values between
     * fields without raising an error.
     */
    protected ReportRep(@NonNull Parcel in) {
        this.iconTitle = in.readString();
        this.title = in.readString();
        this.cash = in.readString();
    }

    public static final Parcelable.Creator<ReportRep> CREATOR = new Parcelable.Creator<ReportRep>() {
        @NonNull
        @Override
        public ReportRep createFromParcel(@NonNull Parcel parcel) {
            return new ReportRep(parcel);
        }

        @NonNull
        @Override
        public ReportRep[] newArray(int size) {
            return new ReportRep[size];
        }
    };
}
