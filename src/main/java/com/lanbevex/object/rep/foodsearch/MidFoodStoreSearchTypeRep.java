/*
 * Middle level of the search-type tree: groups ItemFoodStoreSearchTypeRep entries under SID and
 * SName together with a SelectKind string, all decoded by Gson from JSON. It does not extend
 * CommonObject, unlike the levels above and below it, so it supplies no title. Its item list is
 * created lazily by the getter and is never null after unparcelling.
 */
package com.lanbevex.object.rep.foodsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MidFoodStoreSearchTypeRep  implements Parcelable {
    @Expose
    @SerializedName("SID")
    private String sID;
    @Expose
    @SerializedName("SName")
    private String sName;
    /**
     * Decoded from JSON here. The item class has a field with the same name that is filled only
     * through its setter.
     */
    @Expose
    @SerializedName("SelectKind")
    private String selectKind;
    /**
     * Null until Gson fills it, a setter assigns it, or the getter creates it.
     */
    @Expose
    @SerializedName("ItemFoodStoreSearchTypeReps")
    private List<ItemFoodStoreSearchTypeRep> itemFoodStoreSearchTypeReps = null;

    /**
     * 
     * @return
     *     The sID
     */
    public String getSID() {
        return sID;
    }

    /**
     * 
     * @param sID
     *     The SID
     */
    public void setSID(String sID) {
        this.sID = sID;
    }

    /**
     * 
     * @return
     *     The sName
     */
    public String getSName() {
        return sName;
    }

    /**
     * 
     * @param sName
     *     The SName
     */
    public void setSName(String sName) {
        this.sName = sName;
    }

    /**
     * 
     * @return
     *     The itemFoodStoreSearchTypeReps
     */
    public List<ItemFoodStoreSearchTypeRep> getItemFoodStoreSearchTypeReps() {
        // Lazily creates and keeps an empty list, so callers can iterate or add without a null
        // check, and additions stick to this object.
        if (itemFoodStoreSearchTypeReps == null) {
            itemFoodStoreSearchTypeReps = new ArrayList<>();
        }
        return itemFoodStoreSearchTypeReps;
    }

    public String getSelectKind() {
        return selectKind;
    }

    /**
     * 
     * @param itemFoodStoreSearchTypeReps
     *     The ItemFoodStoreSearchTypeReps
     */
    public void setItemFoodStoreSearchTypeReps(List<ItemFoodStoreSearchTypeRep> itemFoodStoreSearchTypeReps) {
        this.itemFoodStoreSearchTypeReps = itemFoodStoreSearchTypeReps;
    }

    public void setSelectKind(String selectKind) {
        this.selectKind = selectKind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sID);
        dest.writeString(this.sName);
        dest.writeString(this.selectKind);
        // Each item is written together with its class, so the reader can find
        // ItemFoodStoreSearchTypeRep's CREATOR. The three strings before it must keep their order
        // to match the constructor.
        dest.writeList(this.itemFoodStoreSearchTypeReps);
    }

    public MidFoodStoreSearchTypeRep() {
    }

    protected MidFoodStoreSearchTypeRep(Parcel in) {
        this.sID = in.readString();
        this.sName = in.readString();
        this.selectKind = in.readString();
        // A fresh list is needed because readList appends into the list it is given. The item
        // class loader lets the leaves be rebuilt. The field ends up non-null even if a null list
        // was written.
        this.itemFoodStoreSearchTypeReps = new ArrayList<ItemFoodStoreSearchTypeRep>();
        in.readList(this.itemFoodStoreSearchTypeReps, ItemFoodStoreSearchTypeRep.class.getClassLoader());
    }

    /**
     * Used by the top-level readList to rebuild each middle node, which then reads its own items.
     */
    public static final Parcelable.Creator<MidFoodStoreSearchTypeRep> CREATOR = new Parcelable.Creator<MidFoodStoreSearchTypeRep>() {
        @Override
        public MidFoodStoreSearchTypeRep createFromParcel(Parcel source) {
            return new MidFoodStoreSearchTypeRep(source);
        }

        @Override
        public MidFoodStoreSearchTypeRep[] newArray(int size) {
            return new MidFoodStoreSearchTypeRep[size];
        }
    };
}
