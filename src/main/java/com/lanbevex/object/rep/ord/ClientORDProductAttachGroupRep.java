/*
 * Describes one attach-item group of a product, with its name, kind, selection limits and required
 * flag, and owns the list of its ClientORDProductAttachRep items. Gson fills the fields and the
 * nested list. The parcel methods write the eight strings and then the item list, passing each
 * item to its own writeToParcel and CREATOR. Equality and hashing depend only on the group ID. The
 * item list may be null until getClientORDProductAttachReps is first called.
 */
package com.lanbevex.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ClientORDProductAttachGroupRep implements Parcelable {
    @SerializedName("ORD_Product_ID")
    @Expose
    private String oRDProductID;
    @SerializedName("ORD_AttachItemGroup_ID")
    @Expose
    private String oRDAttachItemGroupID;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    @SerializedName("GroupName")
    @Expose
    private String groupName;
    @SerializedName("AttachItemKind")
    @Expose
    private String attachItemKind;
    /**
     * The upper and lower selection limits are stored as unparsed strings, so any number check
     * falls to the caller. Either is null when the JSON omits it.
     */
    @SerializedName("SelectUpLimit")
    @Expose
    private String selectUpLimit;
    @SerializedName("SelectMinLimit")
    @Expose
    private String selectMinLimit;
    @SerializedName("IsRequired")
    @Expose
    private String isRequired;
    /**
     * Stays null after Gson when the key is missing or explicitly null; the getter below hides
     * that case from callers.
     */
    @SerializedName("ClientORDProductAttachReps")
    @Expose
    private List<ClientORDProductAttachRep> clientORDProductAttachReps = null;

    public ClientORDProductAttachGroupRep() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ClientORDProductAttachGroupRep that = (ClientORDProductAttachGroupRep) o;
        return Objects.equals(oRDAttachItemGroupID, that.oRDAttachItemGroupID);
    }

    public String getAttachItemKind() {
        return attachItemKind;
    }

    /**
     * Returns the stored list itself, not a copy. If the field is null, it first stores a new
     * empty ArrayList, so items a caller adds stay in this group and are later parceled.
     */
    public List<ClientORDProductAttachRep> getClientORDProductAttachReps() {
        if (clientORDProductAttachReps == null) {
            clientORDProductAttachReps = new ArrayList<>();
        }
        return clientORDProductAttachReps;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public String getORDAttachItemGroupID() {
        return oRDAttachItemGroupID;
    }

    public String getORDProductID() {
        return oRDProductID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getSelectMinLimit() {
        return selectMinLimit;
    }

    public String getSelectUpLimit() {
        return selectUpLimit;
    }

    @Override
    public int hashCode() {
        return Objects.hash(oRDAttachItemGroupID);
    }

    public void setAttachItemKind(String attachItemKind) {
        this.attachItemKind = attachItemKind;
    }

    /**
     * Accepts null; the next getter call then replaces it with a fresh empty list.
     */
    public void setClientORDProductAttachReps(List<ClientORDProductAttachRep> clientORDProductAttachReps) {
        this.clientORDProductAttachReps = clientORDProductAttachReps;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public void setORDAttachItemGroupID(String oRDAttachItemGroupID) {
        this.oRDAttachItemGroupID = oRDAttachItemGroupID;
    }

    public void setORDProductID(String oRDProductID) {
        this.oRDProductID = oRDProductID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setSelectMinLimit(String selectMinLimit) {
        this.selectMinLimit = selectMinLimit;
    }

    public void setSelectUpLimit(String selectUpLimit) {
        this.selectUpLimit = selectUpLimit;
    }

    /**
     * 3. 撰寫 Parcelable 的方法 writeToParcel，將你的物件序列化為一個Parcel物件 (封裝資料 "將物件扁平化")
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Strings are written first and the list last. The Parcel constructor mirrors this order
        // exactly, and a mismatch shifts values into the wrong fields.
        parcel.writeString(this.oRDProductID);
        parcel.writeString(this.oRDAttachItemGroupID);
        parcel.writeString(this.oRGStoreID);
        parcel.writeString(this.groupName);
        parcel.writeString(this.attachItemKind);
        parcel.writeString(this.selectUpLimit);
        parcel.writeString(this.selectMinLimit);
        parcel.writeString(this.isRequired);
        // Reads the field directly, not through the getter, so a list the getter never touched is
        // written as null. writeTypedList marks null with a -1 length, which createTypedArrayList
        // turns back into null.
        parcel.writeTypedList(this.clientORDProductAttachReps);
    }

    /**
     * Sets only the group ID, which is all that equals and hashCode read, so the result works as a
     * lookup probe.
     */
    public ClientORDProductAttachGroupRep(String oRDAttachItemGroupID) {
        this.oRDAttachItemGroupID = oRDAttachItemGroupID;
    }

    /**
     * 2. 撰寫 Parcelable 的建構子，透過解序列化，將 Parcel 物件轉換成你的物件
     */
    protected ClientORDProductAttachGroupRep(Parcel in) {
        this.oRDProductID = in.readString();
        this.oRDAttachItemGroupID = in.readString();
        this.oRGStoreID = in.readString();
        this.groupName = in.readString();
        this.attachItemKind = in.readString();
        this.selectUpLimit = in.readString();
        this.selectMinLimit = in.readString();
        this.isRequired = in.readString();
        // Each element is built by the item CREATOR, so the item class's read order must match its
        // own write order, or every item after the first is corrupted.
        this.clientORDProductAttachReps = in.createTypedArrayList(ClientORDProductAttachRep.CREATOR);
    }

    /**
     * 4. 為 Parcelable 產生一個靜態的成員變數 CREATOR ，它必須實作 Parcelable.Creator<T> 介面
     */
    public static final Creator<ClientORDProductAttachGroupRep> CREATOR = new Creator<ClientORDProductAttachGroupRep>() {
        @Override
        public ClientORDProductAttachGroupRep createFromParcel(Parcel source) {
            return new ClientORDProductAttachGroupRep(source);
        }

        @Override
        public ClientORDProductAttachGroupRep[] newArray(int size) {
            return new ClientORDProductAttachGroupRep[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
}
