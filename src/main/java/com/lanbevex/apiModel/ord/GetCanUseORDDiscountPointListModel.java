/*
 * Holds the reply listing usable point discounts and, per its field comment, stamp cards, plus a
 * SelectType string and the usual status and error text. Gson fills the fields from JSON.
 * Parcelable support writes and reads the same five fields in one order so the reply can cross
 * Android component boundaries. Both list getters replace a null list with a stored empty
 * ArrayList.
 */
package com.lanbevex.apiModel.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ord.ORDDiscountPointListRep;
import com.lanbevex.object.rep.ord.ORDDiscountStampListRep;

import java.util.ArrayList;
import java.util.List;

public class GetCanUseORDDiscountPointListModel implements Parcelable {
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * 是否成功 (-1:失敗 1:成功)
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    @SerializedName("ORDDiscountPointListReps")
    @Expose
    private List<ORDDiscountPointListRep> oRDDiscountPointListReps = null;

    /**
     * 集點卡 list
     */
    @SerializedName("ORDDiscountStampListReps")
    @Expose
    private List<ORDDiscountStampListRep> oRDDiscountStampListReps = null;

    @SerializedName("SelectType")
    @Expose
    private String selectType;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * After this call the field is no longer null, so a parcel written afterward carries an empty
     * list rather than null.
     */
    public List<ORDDiscountPointListRep> getORDDiscountPointListReps() {
        if (oRDDiscountPointListReps==null)
        {
            oRDDiscountPointListReps = new ArrayList<>();
        }
        return oRDDiscountPointListReps;
    }

    public String getSelectType() {
        return selectType;
    }

    /**
     * Follows the same lazy-empty rule as the point list getter. The matching setter stores
     * whatever is passed, including null.
     */
    public List<ORDDiscountStampListRep> getoRDDiscountStampListReps() {
        if (oRDDiscountStampListReps==null)
        {
            oRDDiscountStampListReps = new ArrayList<>();
        }
        return oRDDiscountStampListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setORDDiscountPointListReps(List<ORDDiscountPointListRep> oRDDiscountPointListReps) {
        this.oRDDiscountPointListReps = oRDDiscountPointListReps;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public void setoRDDiscountStampListReps(List<ORDDiscountStampListRep> oRDDiscountStampListReps) {
        this.oRDDiscountStampListReps = oRDDiscountStampListReps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is point list, stamp list, SelectType, LiveStatus, ErrorMsg, and the Parcel
        // constructor reads in that same order. Adding a field means adding it at the same
        // position in both places. A null list is written as null rather than empty unless a
        // getter ran first.
        dest.writeTypedList(this.oRDDiscountPointListReps);
        dest.writeTypedList(this.oRDDiscountStampListReps);
        dest.writeString(this.selectType);
        dest.writeValue(this.liveStatus);
        dest.writeString(this.errorMsg);
    }

    public GetCanUseORDDiscountPointListModel() {
    }

    /**
     * Each list is rebuilt with its element type's CREATOR. createTypedArrayList returns null for
     * a list that was written as null.
     */
    protected GetCanUseORDDiscountPointListModel(Parcel in) {
        this.oRDDiscountPointListReps = in.createTypedArrayList(ORDDiscountPointListRep.CREATOR);
        this.oRDDiscountStampListReps =  in.createTypedArrayList(ORDDiscountStampListRep.CREATOR);
        this.selectType = in.readString();
        this.liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errorMsg = in.readString();
    }

    public static final Parcelable.Creator<GetCanUseORDDiscountPointListModel> CREATOR = new Parcelable.Creator<GetCanUseORDDiscountPointListModel>() {
        @Override
        public GetCanUseORDDiscountPointListModel createFromParcel(Parcel source) {
            return new GetCanUseORDDiscountPointListModel(source);
        }

        @Override
        public GetCanUseORDDiscountPointListModel[] newArray(int size) {
            return new GetCanUseORDDiscountPointListModel[size];
        }
    };
}
