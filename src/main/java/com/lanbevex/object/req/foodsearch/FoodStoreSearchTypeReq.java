/*
 * Request model with three string IDs, FID, SID and ItemID, that travels between Android
 * components as a Parcelable. All three start as null, and the Parcel keeps a null as null. The
 * parcel order is FID, SID, ItemID on both the write side and the read side.
 */
package com.lanbevex.object.req.foodsearch;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class FoodStoreSearchTypeReq implements Parcelable {

    private String FID;
    private String SID;
    private String ItemID;

    public FoodStoreSearchTypeReq() {
    }

    public String getFID() {
        return FID;
    }

    public String getItemID() {
        return ItemID;
    }

    public String getSID() {
        return SID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    /**
     * The parameter is lowercase itemID while the field is ItemID, so the plain assignment reaches
     * the field without needing this.
     */
    public void setItemID(String itemID) {
        ItemID = itemID;
    }

    public void setSID(String SID) {
        this.SID = SID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(this.FID);
        parcel.writeString(this.SID);
        parcel.writeString(this.ItemID);
    }

    /**
     * Reads FID, SID, then ItemID, matching writeToParcel. Reordering only one side would swap the
     * IDs without any error.
     */
    protected FoodStoreSearchTypeReq(@NonNull Parcel in) {
        this.FID = in.readString();
        this.SID = in.readString();
        this.ItemID = in.readString();
    }

    public static final Parcelable.Creator<FoodStoreSearchTypeReq> CREATOR = new Parcelable.Creator<FoodStoreSearchTypeReq>() {
        @NonNull
        @Override
        public FoodStoreSearchTypeReq createFromParcel(@NonNull Parcel parcel) {
            return new FoodStoreSearchTypeReq(parcel);
        }

        @NonNull
        @Override
        public FoodStoreSearchTypeReq[] newArray(int size) {
            return new FoodStoreSearchTypeReq[size];
        }
    };


}
