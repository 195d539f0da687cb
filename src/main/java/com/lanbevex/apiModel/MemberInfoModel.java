/*
 * Carries a member's basic profile, which Gson parses from the JSON keys named in @SerializedName,
 * and lets the same object pass between Android components as a Parcelable. writeToParcel flattens
 * the fields in a fixed order, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in exactly that order, so the two lists must change together. Each profile
 * value, including IDs, edit flags and the birthday, is held as a string; only LiveStatus is a
 * boxed Integer. MemberLevelName carries no JSON annotations but still travels through the parcel.
 */
package com.lanbevex.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 會員基本資料
 */
public class MemberInfoModel implements Parcelable {

    @Expose
    @SerializedName("USR_MemberInfo_ID")
    private String uSRMemberInfoID;

    @Expose
    @SerializedName("UserName")
    private String userName;

    @Expose
    @SerializedName("Birthday")
    private String birthday;

    @Expose
    @SerializedName("PhotoURL")
    private String photoURL;

    @Expose
    @SerializedName("SYS_Province_ID")
    private String sYSProvinceID;

    @Expose
    @SerializedName("ProvinceName")
    private String provinceName;

    @Expose
    @SerializedName("SYS_City_ID")
    private String sYSCityID;

    @Expose
    @SerializedName("CityName")
    private String cityName;

    @Expose
    @SerializedName("SYS_CityArea_ID")
    private String sYSCityAreaID;

    @Expose
    @SerializedName("CityAreaName")
    private String cityAreaName;

    @Expose
    @SerializedName("Address")
    private String address;

    @Expose
    @SerializedName("Gender")
    private String gender;

    @Expose
    @SerializedName("SYS_Country_ID")
    private String sYSCountryID;

    @Expose
    @SerializedName("RecommendCode")
    private String recommendCode;

    @Expose
    @SerializedName("UserAccount")
    private String userAccount;

    @Expose
    @SerializedName("Cellphone")
    private String cellphone;

    @Expose
    @SerializedName("Email")
    private String email;

    /**
     * IsCanEditAccount and IsCanEditAllBirthday arrive as strings, not booleans, so callers must
     * compare the text themselves.
     */
    @Expose
    @SerializedName("IsCanEditAccount")
    private String isCanEditAccount;

    @Expose
    @SerializedName("IsCanEditAllBirthday")
    private String isCanEditAllBirthday;

    /**
     * Boxed so that a missing LiveStatus stays null; writeToParcel and the Parcel constructor keep
     * that null intact.
     */
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    private String MemberLevelName;

    /**
     * Rebuilds an instance from a parcel written by writeToParcel; each read takes the next value,
     * so these 22 reads must match the writes one for one. If the photoURL read were dropped, the
     * written photo URL would land in sYSProvinceID and every later field would shift by one.
     */
    protected MemberInfoModel(Parcel in) {
        uSRMemberInfoID = in.readString();
        userName = in.readString();
        birthday = in.readString();
        photoURL = in.readString();
        sYSProvinceID = in.readString();
        provinceName = in.readString();
        sYSCityID = in.readString();
        cityName = in.readString();
        sYSCityAreaID = in.readString();
        cityAreaName = in.readString();
        address = in.readString();
        gender = in.readString();
        sYSCountryID = in.readString();
        recommendCode = in.readString();
        userAccount = in.readString();
        cellphone = in.readString();
        email = in.readString();
        isCanEditAccount = in.readString();
        isCanEditAllBirthday = in.readString();
        // readValue pairs with writeValue, which stores a type tag before the value, so a null
        // liveStatus comes back as null rather than 0; the Integer class loader is passed to
        // resolve the stored type.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
        MemberLevelName = in.readString();
    }

    /**
     * Writes all 22 fields in the order the Parcel constructor reads them; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uSRMemberInfoID);
        dest.writeString(userName);
        dest.writeString(birthday);
        dest.writeString(photoURL);
        dest.writeString(sYSProvinceID);
        dest.writeString(provinceName);
        dest.writeString(sYSCityID);
        dest.writeString(cityName);
        dest.writeString(sYSCityAreaID);
        dest.writeString(cityAreaName);
        dest.writeString(address);
        dest.writeString(gender);
        dest.writeString(sYSCountryID);
        dest.writeString(recommendCode);
        dest.writeString(userAccount);
        dest.writeString(cellphone);
        dest.writeString(email);
        dest.writeString(isCanEditAccount);
        dest.writeString(isCanEditAllBirthday);
        // writeValue is used because writeInt takes a primitive int, and unboxing a null
        // liveStatus to call it would throw.
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
        dest.writeString(MemberLevelName);
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework finds this field by the name CREATOR to rebuild instances, so it must
     * keep that name and stay public static.
     */
    public static final Parcelable.Creator<MemberInfoModel> CREATOR = new Parcelable.Creator<MemberInfoModel>() {
        @Override
        public MemberInfoModel createFromParcel(Parcel in) {
            return new MemberInfoModel(in);
        }

        @Override
        public MemberInfoModel[] newArray(int size) {
            // Allocates an array of nulls that the framework fills when it unparcels an array of
            // these objects.
            return new MemberInfoModel[size];
        }
    };

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit default constructor;
     * Gson and other callers build an empty instance through it and then fill the fields.
     */
    public MemberInfoModel() {

    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCityAreaName() {
        return cityAreaName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getEmail() {
        return email;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getGender() {
        return gender;
    }

    public String getIsCanEditAccount() {
        return isCanEditAccount;
    }

    public String getIsCanEditAllBirthday() {
        return isCanEditAllBirthday;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getMemberLevelName() {
        return MemberLevelName;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public String getSYSCityAreaID() {
        return sYSCityAreaID;
    }

    public String getSYSCityID() {
        return sYSCityID;
    }

    public String getSYSCountryID() {
        return sYSCountryID;
    }

    public String getSYSProvinceID() {
        return sYSProvinceID;
    }

    public String getUSRMemberInfoID() {
        return uSRMemberInfoID;
    }

    public String getUserAccount() {
        return userAccount;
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

    public void setCityAreaName(String cityAreaName) {
        this.cityAreaName = cityAreaName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsCanEditAccount(String isCanEditAccount) {
        this.isCanEditAccount = isCanEditAccount;
    }

    public void setIsCanEditAllBirthday(String isCanEditAllBirthday) {
        this.isCanEditAllBirthday = isCanEditAllBirthday;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * Assigns the capitalized field; the parameter name differs from it in case, so no this
     * qualifier is needed.
     */
    public void setMemberLevelName(String memberLevelName) {
        MemberLevelName = memberLevelName;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public void setSYSCityAreaID(String sYSCityAreaID) {
        this.sYSCityAreaID = sYSCityAreaID;
    }

    public void setSYSCityID(String sYSCityID) {
        this.sYSCityID = sYSCityID;
    }

    public void setSYSCountryID(String sYSCountryID) {
        this.sYSCountryID = sYSCountryID;
    }

    public void setSYSProvinceID(String sYSProvinceID) {
        this.sYSProvinceID = sYSProvinceID;
    }

    public void setUSRMemberInfoID(String uSRMemberInfoID) {
        this.uSRMemberInfoID = uSRMemberInfoID;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
