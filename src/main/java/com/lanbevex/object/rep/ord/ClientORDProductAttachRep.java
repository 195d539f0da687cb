/*
 * One selectable attach item inside a group. It combines seven server strings filled by Gson with
 * three client-side fields (selected flag, kind, quantity) that carry no @Expose. All ten values
 * go into the parcel, so selection state and quantity survive passing the object between
 * components. Equality and hashing read only the group ID, not the item ID.
 */
package com.lanbevex.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ClientORDProductAttachRep implements Parcelable {
    @SerializedName("ORD_AttachItemGroup_ID")
    @Expose
    private String oRDAttachItemGroupID;
    @SerializedName("ORD_AttachItem_ID")
    @Expose
    private String oRDAttachItemID;
    @SerializedName("AttachItemName")
    @Expose
    private String attachItemName;
    @SerializedName("Cash")
    @Expose
    private String cash;
    @SerializedName("IsDefault")
    @Expose
    private String isDefault;
    @SerializedName("MinSelectTimes")
    @Expose
    private String minSelectTimes;
    @SerializedName("MaxSelectTimes")
    @Expose
    private String maxSelectTimes;
    private boolean isSelect = false;
    private String attachItemKind;
    private int quantity = 0;

    public ClientORDProductAttachRep() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ClientORDProductAttachRep that = (ClientORDProductAttachRep) o;
        // Compares the group ID only. Two items of one group with different ORD_AttachItem_ID
        // values are therefore equal, and List.indexOf finds the first item of that group.
        return Objects.equals(oRDAttachItemGroupID, that.oRDAttachItemGroupID);
    }

    public String getAttachItemKind() {
        return attachItemKind;
    }

    public String getAttachItemName() {
        return attachItemName;
    }

    public String getCash() {
        return cash;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getMaxSelectTimes() {
        return maxSelectTimes;
    }

    public String getMinSelectTimes() {
        return minSelectTimes;
    }

    public String getORDAttachItemGroupID() {
        return oRDAttachItemGroupID;
    }

    public String getORDAttachItemID() {
        return oRDAttachItemID;
    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public int hashCode() {
        // Hashes the same group ID that equals compares, so all items of one group share a hash.
        return Objects.hash(oRDAttachItemGroupID);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAttachItemKind(String attachItemKind) {
        this.attachItemKind = attachItemKind;
    }

    public void setAttachItemName(String attachItemName) {
        this.attachItemName = attachItemName;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setMaxSelectTimes(String maxSelectTimes) {
        this.maxSelectTimes = maxSelectTimes;
    }

    public void setMinSelectTimes(String minSelectTimes) {
        this.minSelectTimes = minSelectTimes;
    }

    public void setORDAttachItemGroupID(String oRDAttachItemGroupID) {
        this.oRDAttachItemGroupID = oRDAttachItemGroupID;
    }

    public void setORDAttachItemID(String oRDAttachItemID) {
        this.oRDAttachItemID = oRDAttachItemID;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * 3. 撰寫 Parcelable 的方法 writeToParcel，將你的物件序列化為一個Parcel物件 (封裝資料 "將物件扁平化")
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.oRDAttachItemGroupID);
        parcel.writeString(this.oRDAttachItemID);
        parcel.writeString(this.attachItemName);
        parcel.writeString(this.cash);
        parcel.writeString(this.isDefault);
        parcel.writeString(this.minSelectTimes);
        parcel.writeString(this.maxSelectTimes);
        // Stores the flag as one byte, 1 or 0. The reading side treats any non-zero byte as true.
        parcel.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        parcel.writeString(this.attachItemKind);
        // The int is written last and must be read last. Changing it to a string on one side only
        // would break every parcel round trip.
        parcel.writeInt(this.quantity);
    }

    /**
     * Sets the group ID, the only value equals reads, so the result can serve as a lookup key.
     */
    public ClientORDProductAttachRep(String oRDAttachItemGroupID) {
        this.oRDAttachItemGroupID = oRDAttachItemGroupID;
    }

    /**
     * 2. 撰寫 Parcelable 的建構子，透過解序列化，將 Parcel 物件轉換成你的物件
     */
    protected ClientORDProductAttachRep(Parcel in) {
        this.oRDAttachItemGroupID = in.readString();
        this.oRDAttachItemID = in.readString();
        this.attachItemName = in.readString();
        this.cash = in.readString();
        this.isDefault = in.readString();
        this.minSelectTimes = in.readString();
        this.maxSelectTimes = in.readString();
        // Mirrors the write side: the byte sits between maxSelectTimes and attachItemKind, and
        // reading it elsewhere would misalign the remaining values.
        this.isSelect = in.readByte() != 0;
        this.attachItemKind = in.readString();
        this.quantity = in.readInt();
    }

    /**
     * 4. 為 Parcelable 產生一個靜態的成員變數 CREATOR ，它必須實作 Parcelable.Creator<T> 介面
     */
    public static final Creator<ClientORDProductAttachRep> CREATOR = new Creator<ClientORDProductAttachRep>() {
        @Override
        public ClientORDProductAttachRep createFromParcel(Parcel source) {
            return new ClientORDProductAttachRep(source);
        }

        @Override
        public ClientORDProductAttachRep[] newArray(int size) {
            return new ClientORDProductAttachRep[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
}
