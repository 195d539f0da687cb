/*
 * Holds a member-profile JSON reply: contact and personal strings, remaining coupon, point and
 * stamp counts, a list of HotShopRedeemRep entries, and the usual ErrorMsg and LiveStatus pair.
 * Gson writes the fields by key name, the getters expose them unchanged, and the setters overwrite
 * them without checks. Nothing here parses dates, numbers or URLs, so callers receive exactly the
 * text the reply held, or null for a key it left out.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.HotShopRedeemRep;

import java.util.List;

public class GetMemberInfoV2Model {
    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * Birthday is plain text with no date parsing, so its format is whatever the reply sends.
     */
    @SerializedName("Birthday")
    @Expose
    private String birthday;
    @SerializedName("Cellphone")
    @Expose
    private String cellphone;
    /**
     * This and the other remaining-quantity fields are Strings: the value "12" must be parsed, and
     * Integer.parseInt throws NumberFormatException on an empty or non-numeric value.
     */
    @SerializedName("CouponRemainingQuantity")
    @Expose
    private String couponRemainingQuantity;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("Gender")
    @Expose
    private String gender;
    /**
     * Null when the reply omits the key, so guard it before looping over it.
     */
    @SerializedName("HotShopRedeemReps")
    @Expose
    private List<HotShopRedeemRep> hotShopRedeemReps = null;
    /**
     * Boxed, so it is null if absent; compare with equals or check for null before unboxing.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("MemberLevelName")
    @Expose
    private String memberLevelName;
    /**
     * Stored as received; nothing here checks that it forms a usable URL.
     */
    @SerializedName("PhotoURL")
    @Expose
    private String photoURL;
    @SerializedName("PointRemainingQuantity")
    @Expose
    private String pointRemainingQuantity;
    @SerializedName("RecommendCode")
    @Expose
    private String recommendCode;
    @SerializedName("StampRemainingQuantity")
    @Expose
    private String stampRemainingQuantity;
    @SerializedName("StoreEntryURL")
    @Expose
    private String storeEntryURL;
    @SerializedName("USR_MemberInfo_ID")
    @Expose
    private String uSRMemberInfoID;
    @SerializedName("UserName")
    @Expose
    private String userName;

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCouponRemainingQuantity() {
        return couponRemainingQuantity;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getGender() {
        return gender;
    }

    public List<HotShopRedeemRep> getHotShopRedeemReps() {
        return hotShopRedeemReps;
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

    public String getRecommendCode() {
        return recommendCode;
    }

    public String getStampRemainingQuantity() {
        return stampRemainingQuantity;
    }

    public String getStoreEntryURL() {
        return storeEntryURL;
    }

    /**
     * The accessor names use capital USR even though the field starts with a lowercase u, so code
     * looking up the property by name must use getUSRMemberInfoID.
     */
    public String getUSRMemberInfoID() {
        return uSRMemberInfoID;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCouponRemainingQuantity(String couponRemainingQuantity) {
        this.couponRemainingQuantity = couponRemainingQuantity;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHotShopRedeemReps(List<HotShopRedeemRep> hotShopRedeemReps) {
        this.hotShopRedeemReps = hotShopRedeemReps;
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

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public void setStampRemainingQuantity(String stampRemainingQuantity) {
        this.stampRemainingQuantity = stampRemainingQuantity;
    }

    public void setStoreEntryURL(String storeEntryURL) {
        this.storeEntryURL = storeEntryURL;
    }

    public void setUSRMemberInfoID(String uSRMemberInfoID) {
        this.uSRMemberInfoID = uSRMemberInfoID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
