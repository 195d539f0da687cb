/*
 * Holds a Gson-mapped response with a member's profile fields, remaining coupon, point and stamp
 * quantities, an error message, a live status code and a list of transaction content entries.
 * Every field is a plain property except the list, whose getter lazily swaps a null field for an
 * empty list it keeps. The quantities arrive as strings, so any arithmetic on them needs parsing
 * and handling of null or non-numeric text.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.TransactionContentRep;

import java.util.ArrayList;
import java.util.List;

public class TransactionContentModel {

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
    /**
     * Boxed Integer, so an absent LiveStatus key stays null instead of defaulting to 0; unboxing
     * it straight into an int would throw NullPointerException.
     */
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
    @SerializedName("StampRemainingQuantity")
    @Expose
    private String stampRemainingQuantity;
    @SerializedName("TransactionContentReps")
    @Expose
    private List<TransactionContentRep> transactionContentReps = null;
    @SerializedName("UserName")
    @Expose
    private String userName;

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

    public String getStampRemainingQuantity() {
        return stampRemainingQuantity;
    }

    public List<TransactionContentRep> getTransactionContentReps() {
        // The empty list is created once and stored, so an element a caller adds through the
        // returned list is still there on the next call.
        if(transactionContentReps==null){
            transactionContentReps=new ArrayList<>();
        }
        return transactionContentReps;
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

    public void setStampRemainingQuantity(String stampRemainingQuantity) {
        this.stampRemainingQuantity = stampRemainingQuantity;
    }

    public void setTransactionContentReps(List<TransactionContentRep> transactionContentReps) {
        // Stores the list reference as given; passing null resets the field, and the next getter
        // call returns a new empty list.
        this.transactionContentReps = transactionContentReps;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
