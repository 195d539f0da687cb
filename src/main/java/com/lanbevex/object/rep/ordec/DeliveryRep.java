/*
 * A delivery or pickup option held as one value object: the three annotated fields come from Gson
 * through the listed JSON keys, while the delivery kind ID, kind name and store map list are
 * filled through setters. getTitle reports the pickup source name. Android parceling writes all
 * six values in a fixed order and the protected constructor reads them back in that same order, so
 * both sides must change together.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送方式
 */
public class DeliveryRep extends CommonObject implements Parcelable {

    @SerializedName("ORD_PickupSource_ID")
    @Expose
    private String oRDPickupSourceID;
    @SerializedName("PickupSourceName")
    @Expose
    private String pickupSourceName;
    @SerializedName("SearchStoreUrl")
    @Expose
    private String searchStoreUrl;

    private String oRDDeliveryKindID;
    private String deliveryKindName;
    /**
     * Null after the public constructor; after a parcel round trip it is always a list, which is
     * empty when an empty or null list was written.
     */
    private List<ECPickUpStoreMapRep> ecPickUpStoreMapReps = null;

    public DeliveryRep() {
    }

    public String getDeliveryKindName() {
        return deliveryKindName;
    }

    public List<ECPickUpStoreMapRep> getEcPickUpStoreMapReps() {
        return ecPickUpStoreMapReps;
    }

    public String getORDPickupSourceID() {
        return oRDPickupSourceID;
    }

    public String getPickupSourceName() {
        return pickupSourceName;
    }

    public String getSearchStoreUrl() {
        return searchStoreUrl;
    }

    @Override
    public String getTitle() {
        // May be null when the JSON had no PickupSourceName key.
        return pickupSourceName;
    }

    public String getoRDDeliveryKindID() {
        return oRDDeliveryKindID;
    }

    public void setDeliveryKindName(String deliveryKindName) {
        this.deliveryKindName = deliveryKindName;
    }

    public void setEcPickUpStoreMapReps(List<ECPickUpStoreMapRep> ecPickUpStoreMapReps) {
        this.ecPickUpStoreMapReps = ecPickUpStoreMapReps;
    }

    public void setORDPickupSourceID(String oRDPickupSourceID) {
        this.oRDPickupSourceID = oRDPickupSourceID;
    }

    public void setPickupSourceName(String pickupSourceName) {
        this.pickupSourceName = pickupSourceName;
    }

    public void setSearchStoreUrl(String searchStoreUrl) {
        this.searchStoreUrl = searchStoreUrl;
    }

    public void setoRDDeliveryKindID(String oRDDeliveryKindID) {
        this.oRDDeliveryKindID = oRDDeliveryKindID;
    }

    public static final Creator<DeliveryRep> CREATOR = new Creator<DeliveryRep>() {
        @Override
        public DeliveryRep createFromParcel(Parcel in) {
            return new DeliveryRep(in);
        }

        @Override
        public DeliveryRep[] newArray(int size) {
            return new DeliveryRep[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDPickupSourceID);
        dest.writeString(this.pickupSourceName);
        dest.writeString(this.searchStoreUrl);
        dest.writeString(this.oRDDeliveryKindID);
        dest.writeString(this.deliveryKindName);
        // The list is written last, after the five strings; each element must be a type that
        // Parcel.writeList can write.
        dest.writeList(this.ecPickUpStoreMapReps);
    }

    protected DeliveryRep(Parcel in) {
        this.oRDPickupSourceID = in.readString();
        this.pickupSourceName = in.readString();
        this.searchStoreUrl = in.readString();
        this.oRDDeliveryKindID = in.readString();
        this.deliveryKindName = in.readString();
        // readList only appends into the list it is given, so the list has to exist first; a null
        // list, written as a -1 count, leaves it empty.
        this.ecPickUpStoreMapReps = new ArrayList<ECPickUpStoreMapRep>();
        in.readList(this.ecPickUpStoreMapReps, ECPickUpStoreMapRep.class.getClassLoader());
    }
}
