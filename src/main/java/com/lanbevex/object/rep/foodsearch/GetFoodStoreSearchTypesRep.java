/*
 * Top level of a three-level category tree decoded from JSON. This node carries FID, FName and
 * Kind plus a list of MidFoodStoreSearchTypeRep children, and each child holds
 * ItemFoodStoreSearchTypeRep leaves. It extends CommonObject and supplies FName as its title. It
 * is Parcelable, so the whole subtree travels in one parcel through writeList and readList.
 */
package com.lanbevex.object.rep.foodsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;

import java.util.ArrayList;
import java.util.List;

public class GetFoodStoreSearchTypesRep  extends CommonObject implements Parcelable {
    @Expose
    @SerializedName("FID")
    private String fID;
    @Expose
    @SerializedName("FName")
    private String fName;
    @Expose
    @SerializedName("Kind")
    private String kind;
    /**
     * The list stays null until Gson fills it, a setter assigns it, or the getter creates it.
     */
    @Expose
    @SerializedName("MidFoodStoreSearchTypeReps")
    private List<MidFoodStoreSearchTypeRep> midFoodStoreSearchTypeReps = null;

    /**
     * 
     * @return
     *     The fID
     */
    public String getFID() {
        return fID;
    }

    /**
     * 
     * @param fID
     *     The FID
     */
    public void setFID(String fID) {
        this.fID = fID;
    }

    /**
     * 
     * @return
     *     The fName
     */
    public String getFName() {
        return fName;
    }

    /**
     * 
     * @param fName
     *     The FName
     */
    public void setFName(String fName) {
        this.fName = fName;
    }

    /**
     * 
     * @return
     *     The kind
     */
    public String getKind() {
        return kind;
    }

    /**
     * 
     * @param kind
     *     The Kind
     */
    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * 
     * @return
     *     The midFoodStoreSearchTypeReps
     */
    public List<MidFoodStoreSearchTypeRep> getMidFoodStoreSearchTypeReps() {
        // Creates and stores an empty list on first access, so callers never receive null. Items
        // added to the returned list land in this object. After
        // setMidFoodStoreSearchTypeReps(null), the next call starts a fresh empty list.
        if (midFoodStoreSearchTypeReps == null) {
            midFoodStoreSearchTypeReps = new ArrayList<>();
        }
        return midFoodStoreSearchTypeReps;
    }

    /**
     * 
     * @param midFoodStoreSearchTypeReps
     *     The MidFoodStoreSearchTypeReps
     */
    public void setMidFoodStoreSearchTypeReps(List<MidFoodStoreSearchTypeRep> midFoodStoreSearchTypeReps) {
        this.midFoodStoreSearchTypeReps = midFoodStoreSearchTypeReps;
    }

    @Override
    public String getTitle() {
        return fName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fID);
        dest.writeString(this.fName);
        dest.writeString(this.kind);
        // writeList records each child together with its class, so readList can rebuild
        // MidFoodStoreSearchTypeRep objects, and each child writes its own item list in turn.
        dest.writeList(this.midFoodStoreSearchTypeReps);
    }

    public GetFoodStoreSearchTypesRep() {
    }

    protected GetFoodStoreSearchTypesRep(Parcel in) {
        this.fID = in.readString();
        this.fName = in.readString();
        this.kind = in.readString();
        // readList adds into an existing list, so one is created first. The class loader lets the
        // parcel locate the child class. After unparcelling this field is therefore never null,
        // even if it was null when written.
        this.midFoodStoreSearchTypeReps = new ArrayList<MidFoodStoreSearchTypeRep>();
        in.readList(this.midFoodStoreSearchTypeReps, MidFoodStoreSearchTypeRep.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetFoodStoreSearchTypesRep> CREATOR = new Parcelable.Creator<GetFoodStoreSearchTypesRep>() {
        @Override
        public GetFoodStoreSearchTypesRep createFromParcel(Parcel source) {
            return new GetFoodStoreSearchTypesRep(source);
        }

        @Override
        public GetFoodStoreSearchTypesRep[] newArray(int size) {
            return new GetFoodStoreSearchTypesRep[size];
        }
    };
}
