/*
 * Carries one JSON response about a member and the member's joined campaigns, filled by Gson
 * through the SerializedName keys, and can also pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the eleven fields in one fixed order, and CREATOR
 * sends each incoming parcel to that constructor. Every quantity, date and name is kept as the
 * string received, so any numeric use needs parsing by the caller.
 */
package com.lanbevex.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.JoinCampaignRep;

import java.util.ArrayList;
import java.util.List;

public class PreferentialCampaignModel implements Parcelable {
    @Expose
    @SerializedName("PhotoURL")
    private String photoURL;
    @Expose
    @SerializedName("MemberLevelName")
    private String memberLevelName;
    @Expose
    @SerializedName("UserName")
    private String userName;
    @Expose
    @SerializedName("CountryName")
    private String countryName;
    @Expose
    @SerializedName("Birthday")
    private String birthday;
    /**
     * Kept as a String like the point and stamp quantities below; a caller that needs a number
     * must parse it and handle null or non-numeric text.
     */
    @Expose
    @SerializedName("CouponRemainingQuantity")
    private String couponRemainingQuantity;
    @Expose
    @SerializedName("PointRemainingQuantity")
    private String pointRemainingQuantity;
    @Expose
    @SerializedName("StampRemainingQuantity")
    private String stampRemainingQuantity;
    @Expose
    @SerializedName("JoinCampaignReps")
    private List<JoinCampaignRep> joinCampaignReps = null;
    /**
     * Boxed Integer so a missing LiveStatus key stays null; unboxing it straight into an int would
     * throw NullPointerException.
     */
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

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

    public List<JoinCampaignRep> getJoinCampaignReps() {
        return joinCampaignReps;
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

    public String getStampRemainingQuantity() {
        return stampRemainingQuantity;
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

    public void setJoinCampaignReps(List<JoinCampaignRep> joinCampaignReps) {
        this.joinCampaignReps = joinCampaignReps;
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

    public void setStampRemainingQuantity(String stampRemainingQuantity) {
        this.stampRemainingQuantity = stampRemainingQuantity;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes the implicit no-argument
     * constructor.
     */
    public PreferentialCampaignModel() {}

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.photoURL);
        dest.writeString(this.memberLevelName);
        dest.writeString(this.userName);
        dest.writeString(this.countryName);
        dest.writeString(this.birthday);
        dest.writeString(this.couponRemainingQuantity);
        dest.writeString(this.pointRemainingQuantity);
        dest.writeString(this.stampRemainingQuantity);
        // writeList writes the size and then each element through writeValue, so JoinCampaignRep
        // items must be a type writeValue accepts; a null list is written as size -1.
        dest.writeList(this.joinCampaignReps);
        // writeValue tags the value with its type, which lets a null LiveStatus come back as null,
        // where writeInt could not carry null.
        dest.writeValue(this.liveStatus);
        dest.writeString(this.errorMsg);
    }

    /**
     * Reads each field back in exactly the order writeToParcel wrote it.
     */
    protected PreferentialCampaignModel(Parcel in) {
        this.photoURL = in.readString();
        this.memberLevelName = in.readString();
        this.userName = in.readString();
        this.countryName = in.readString();
        this.birthday = in.readString();
        this.couponRemainingQuantity = in.readString();
        this.pointRemainingQuantity = in.readString();
        this.stampRemainingQuantity = in.readString();
        // readList appends into an existing list and doesn't create one, so a fresh ArrayList
        // comes first; for the size -1 written by a null list nothing is appended, so null returns
        // as an empty list.
        this.joinCampaignReps = new ArrayList<JoinCampaignRep>();
        // The JoinCampaignRep class loader lets the parcel find that class when it rebuilds each
        // element.
        in.readList(this.joinCampaignReps, JoinCampaignRep.class.getClassLoader());
        // readValue returns Object, or null where writeValue wrote null, so the cast keeps a
        // missing status as null.
        this.liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errorMsg = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances and to size arrays
     * of this type.
     */
    public static final Creator<PreferentialCampaignModel> CREATOR = new Creator<PreferentialCampaignModel>() {
        @Override
        public PreferentialCampaignModel createFromParcel(Parcel source) {
            return new PreferentialCampaignModel(source);
        }

        @Override
        public PreferentialCampaignModel[] newArray(int size) {
            return new PreferentialCampaignModel[size];
        }
    };
}
