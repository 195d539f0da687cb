/*
 * Holds the reply listing usable discount coupons and coupon campaigns, and implements Parcelable
 * so the reply can be passed between Android components. Gson fills the fields from JSON.
 * writeToParcel and the Parcel constructor then flatten and rebuild the same five fields in one
 * fixed order. Unlike the lazy list getters in the other reply classes, these getters return the
 * field as is, so they give null when the JSON had no list.
 */
package com.lanbevex.apiModel.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ord.GetCanUseORDDiscountCouponCampaignListRep;
import com.lanbevex.object.rep.ord.ORDDiscountCouponListRep;

import java.util.List;

public class GetCanUseORDDiscountCouponListModel implements Parcelable
{
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * 是否成功 (-1:失敗 1:成功)
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    @SerializedName("ORDDiscountCouponListReps")
    @Expose
    private List<ORDDiscountCouponListRep> oRDDiscountCouponListReps = null;

    @SerializedName("GetCanUseORDDiscountCouponCampaignListReps")
    @Expose
    private List<GetCanUseORDDiscountCouponCampaignListRep> getCanUseORDDiscountCouponCampaignListReps = null;

    @SerializedName("SelectType")
    @Expose
    private String selectType;

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<GetCanUseORDDiscountCouponCampaignListRep> getGetCanUseORDDiscountCouponCampaignListReps() {
        return getCanUseORDDiscountCouponCampaignListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<ORDDiscountCouponListRep> getORDDiscountCouponListReps() {
        return oRDDiscountCouponListReps;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetCanUseORDDiscountCouponCampaignListReps(List<GetCanUseORDDiscountCouponCampaignListRep> getCanUseORDDiscountCouponCampaignListReps) {
        this.getCanUseORDDiscountCouponCampaignListReps = getCanUseORDDiscountCouponCampaignListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setORDDiscountCouponListReps(List<ORDDiscountCouponListRep> oRDDiscountCouponListReps) {
        this.oRDDiscountCouponListReps = oRDDiscountCouponListReps;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the reads in the Parcel constructor exactly: coupon list,
        // campaign list, SelectType, LiveStatus, ErrorMsg. Swapping two writes would make the
        // reader assign data to the wrong field. writeTypedList records a null list as null, so it
        // comes back as null.
        dest.writeTypedList(this.oRDDiscountCouponListReps);
        dest.writeTypedList(this.getCanUseORDDiscountCouponCampaignListReps);
        dest.writeString(this.selectType);
        // writeValue is used because liveStatus is a boxed Integer that may be null, and writeInt
        // would throw when unboxing null.
        dest.writeValue(this.liveStatus);
        dest.writeString(this.errorMsg);
    }

    public GetCanUseORDDiscountCouponListModel() {
    }

    protected GetCanUseORDDiscountCouponListModel(Parcel in) {
        this.oRDDiscountCouponListReps = in.createTypedArrayList(ORDDiscountCouponListRep.CREATOR);
        this.getCanUseORDDiscountCouponCampaignListReps = in.createTypedArrayList(GetCanUseORDDiscountCouponCampaignListRep.CREATOR);
        this.selectType = in.readString();
        // readValue returns Object, hence the cast. It yields null when null was written.
        this.liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errorMsg = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel. It delegates
     * to the protected constructor.
     */
    public static final Parcelable.Creator<GetCanUseORDDiscountCouponListModel> CREATOR = new Parcelable.Creator<GetCanUseORDDiscountCouponListModel>() {
        @Override
        public GetCanUseORDDiscountCouponListModel createFromParcel(Parcel source) {
            return new GetCanUseORDDiscountCouponListModel(source);
        }

        @Override
        public GetCanUseORDDiscountCouponListModel[] newArray(int size) {
            return new GetCanUseORDDiscountCouponListModel[size];
        }
    };
}
