/*
 * Leaf of the search-type tree: one selectable item decoded from ItemID, ItemName and ItemCode,
 * with ItemName as its CommonObject title. The fields fID, sID and selectKind carry no Gson
 * annotations, so a Gson that requires @Expose leaves them unset. They get values only through
 * their setters. All six fields, annotated or not, are written to and read from the parcel.
 */
package com.lanbevex.object.rep.foodsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;

public class ItemFoodStoreSearchTypeRep  extends CommonObject implements Parcelable {
    @Expose
    @SerializedName("ItemID")
    private String itemID;
    @Expose
    @SerializedName("ItemName")
    private String itemName;
    @Expose
    @SerializedName("ItemCode")
    private String itemCode;

    /**
     * These share names with the FID, SID and SelectKind keys on the enclosing levels, but nothing
     * here copies them from those objects. Whoever builds the item has to call setfID, setsID and
     * setSelectKind.
     */
    private String fID;
    private String sID;
    private String selectKind;



    /**
     * 
     * @return
     *     The itemCode
     */
    public String getItemCode() {
        return itemCode;
    }

    /**
     * 
     * @return
     *     The itemID
     */
    public String getItemID() {
        return itemID;
    }

    /**
     * 
     * @return
     *     The itemName
     */
    public String getItemName() {
        return itemName;
    }

    public String getSelectKind() {
        return selectKind;
    }
    
    @Override
    public String getTitle() {
        return itemName;
    }

    public String getfID() {
        return fID;
    }

    public String getsID() {
        return sID;
    }

    /**
     * 
     * @param itemCode
     *     The ItemCode
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * 
     * @param itemID
     *     The ItemID
     */
    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    /**
     * 
     * @param itemName
     *     The ItemName
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setSelectKind(String selectKind) {
        this.selectKind = selectKind;
    }

    public void setfID(String fID) {
        this.fID = fID;
    }

    public void setsID(String sID) {
        this.sID = sID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemID);
        dest.writeString(this.itemName);
        dest.writeString(this.itemCode);
        dest.writeString(this.fID);
        dest.writeString(this.sID);
        dest.writeString(this.selectKind);
    }

    public ItemFoodStoreSearchTypeRep() {
    }

    protected ItemFoodStoreSearchTypeRep(Parcel in) {
        this.itemID = in.readString();
        this.itemName = in.readString();
        this.itemCode = in.readString();
        this.fID = in.readString();
        this.sID = in.readString();
        this.selectKind = in.readString();
    }

    /**
     * The parent's readList reaches this CREATOR through the class loader it passes, and uses it
     * to rebuild each item.
     */
    public static final Parcelable.Creator<ItemFoodStoreSearchTypeRep> CREATOR = new Parcelable.Creator<ItemFoodStoreSearchTypeRep>() {
        @Override
        public ItemFoodStoreSearchTypeRep createFromParcel(Parcel source) {
            return new ItemFoodStoreSearchTypeRep(source);
        }

        @Override
        public ItemFoodStoreSearchTypeRep[] newArray(int size) {
            return new ItemFoodStoreSearchTypeRep[size];
        }
    };
}
