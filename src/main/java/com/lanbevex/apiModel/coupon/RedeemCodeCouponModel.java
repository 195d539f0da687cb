/*
 * Holds a Gson-mapped response with a member's profile fields, remaining coupon, point and stamp
 * quantities, transaction text and times, an error message, a live status code and a list of
 * reward campaign entries, and can also travel through an Android Parcel. Gson can build it
 * through the no-argument constructor; the Parcelable side flattens it in writeToParcel and
 * rebuilds it through CREATOR and the Parcel constructor, which must read the thirteen values in
 * exactly the order they were written. The campaign list getter lazily replaces null with an empty
 * stored list.
 */
package com.lanbevex.apiModel.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.coupon.RedeemRewardCampaignRep;

import java.util.ArrayList;
import java.util.List;

public class RedeemCodeCouponModel implements Parcelable {

    @SerializedName("Birthday")
    @Expose
    private String birthday;
    @SerializedName("CountryName")
    @Expose
    private String countryName;
    @SerializedName("CouponRemainingQuantity")
    @Expose
    private String couponRemainingQuantity;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("MemberLevelName")
    @Expose
    private String memberLevelName;
    @SerializedName("PhotoURL")
    @Expose
    private String photoURL;
    @SerializedName("PointRemainingQuantity")
    @Expose
    private String pointRemainingQuantity;
    @SerializedName("RedeemRewardCampaignReps")
    @Expose
    private List<RedeemRewardCampaignRep> redeemRewardCampaignReps = null;
    @SerializedName("StampRemainingQuantity")
    @Expose
    private String stampRemainingQuantity;
    @SerializedName("TransactionContent")
    @Expose
    private String transactionContent;
    @SerializedName("TransactionTimes")
    @Expose
    private String transactionTimes;
    @SerializedName("UserName")
    @Expose
    private String userName;

    /**
     * Android looks up this public static field named CREATOR to rebuild instances;
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<RedeemCodeCouponModel> CREATOR = new Creator <RedeemCodeCouponModel>() {
        @Override
        public RedeemCodeCouponModel createFromParcel(Parcel in) {
            return new RedeemCodeCouponModel(in);
        }

        @Override
        public RedeemCodeCouponModel[] newArray(int size) {
            return new RedeemCodeCouponModel[size];
        }
    };

    public String getBirthday() {
        return birthday;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCouponRemainingQuantity() {
        return couponRemainingQuantity;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public String getPointRemainingQuantity() {
        return pointRemainingQuantity;
    }

    public List<RedeemRewardCampaignRep> getRedeemRewardCampaignReps() {
        // Storing the new empty list makes repeated calls and caller edits share one instance; it
        // also covers a null list restored from a Parcel.
        if (redeemRewardCampaignReps==null){
            redeemRewardCampaignReps=new ArrayList <>();
        }
        return redeemRewardCampaignReps;
    }

    public String getStampRemainingQuantity() {
        return stampRemainingQuantity;
    }

    public String getTransactionContent() {
        return transactionContent;
    }

    public String getTransactionTimes() {
        return transactionTimes;
    }

    public String getUserName() {
        return userName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCouponRemainingQuantity(String couponRemainingQuantity) {
        this.couponRemainingQuantity = couponRemainingQuantity;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public void setPointRemainingQuantity(String pointRemainingQuantity) {
        this.pointRemainingQuantity = pointRemainingQuantity;
    }

    public void setRedeemRewardCampaignReps(List<RedeemRewardCampaignRep> redeemRewardCampaignReps) {
        this.redeemRewardCampaignReps = redeemRewardCampaignReps;
    }

    public void setStampRemainingQuantity(String stampRemainingQuantity) {
        this.stampRemainingQuantity = stampRemainingQuantity;
    }

    public void setTransactionContent(String transactionContent) {
        this.transactionContent = transactionContent;
    }

    public void setTransactionTimes(String transactionTimes) {
        this.transactionTimes = transactionTimes;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Needed explicitly because declaring the Parcel constructor removes the implicit default one,
     * which Gson and plain callers rely on to create an empty instance.
     */
    public RedeemCodeCouponModel() {
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: photoURL first, memberLevelName second and so on, and
        // the Parcel constructor reads them back in the same sequence, so adding, removing or
        // swapping one write without the matching read shifts every later value into the wrong
        // field.
        dest.writeString(photoURL);
        dest.writeString(memberLevelName);
        dest.writeString(userName);
        dest.writeString(countryName);
        dest.writeString(birthday);
        dest.writeString(couponRemainingQuantity);
        dest.writeString(pointRemainingQuantity);
        dest.writeString(stampRemainingQuantity);
        dest.writeString(transactionTimes);
        // Tenth value; writeTypedList writes each element through its own Parcelable code and
        // records a null list, so the reader gets null back rather than an empty list.
        dest.writeTypedList(redeemRewardCampaignReps);
        dest.writeString(transactionContent);
        // writeValue tags the type first, so a null liveStatus survives the round trip.
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }

    protected RedeemCodeCouponModel(Parcel in) {
        photoURL = in.readString();
        memberLevelName=in.readString();
        userName=in.readString();
        countryName=in.readString();
        birthday=in.readString();
        couponRemainingQuantity=in.readString();
        pointRemainingQuantity=in.readString();
        stampRemainingQuantity=in.readString();
        transactionTimes=in.readString();
        // Rebuilds the list through the element type's CREATOR; this read must sit between
        // transactionTimes and transactionContent to match writeToParcel.
        redeemRewardCampaignReps=in.createTypedArrayList(RedeemRewardCampaignRep.CREATOR);
        transactionContent=in.readString();
        // Integer's class loader lets readValue resolve the tagged value; the cast holds because
        // position twelve was written from an Integer or null.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg=in.readString();
    }
}
