/*
 * Models the full detail of one order as parsed from JSON. It holds contact and delivery strings,
 * payment links, a status id, amounts, and nested lists for product groups, user and order data
 * rows, messages, reports, menu entries and three kinds of discount. Gson writes the fields
 * directly from their @SerializedName keys. Each list getter then replaces a missing list with an
 * empty ArrayList and keeps it, so callers can iterate or add without null checks. The String
 * getters still return null for absent keys.
 */
package com.lanbevex.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Does not override equals or hashCode, so two instances compare by identity even when they
 * describe the same ORD_ECInfo_ID. The list-row class compares by that id instead.
 */
public class GetClientORDECInfoRep {

    /**
     * Address : String
     * AppPayUrl : String
     * ArrivalTime : String
     * Email : String
     * FinalArrivalTime : String
     * Gender : String
     * GetORDECInfoProductGroupReps : []
     * IsCanEditUserInfo : String
     * IsPay : String
     * MenuReps : []
     * Name : String
     * Note : String
     * ORDECInfoDataTitle : String
     * ORDECInfoDatas : []
     * ORD_ECInfo_ID : String
     * ORDECInfoUserDataTitle : String
     * ORDECInfoUserDatas : []
     * ORDECMsgReps : []
     * ORDECMsgTitle : String
     * ORDECSerialNumber : String
     * ORD_ECStatus_ID : String
     * Phone : String
     * ReportReps : []
     * ShippingFee : String
     * TotalCash : String
     * USR_AccountInfo_ID : String
     * WebPayUrl : String
     * ORDECInfoDiscountCouponListReps : []
     * ORDECInfoDiscountCouponTitle : String
     * ORDECInfoDiscountPointListReps : []
     * ORDECInfoDiscountStampListReps : []
     */

    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("AppPayUrl")
    private String appPayUrl;
    @Expose
    @SerializedName("ArrivalTime")
    private String arrivalTime;
    @Expose
    @SerializedName("Email")
    private String email;
    /**
     * FinalArrivalTime is a separate key from ArrivalTime and is held as raw text. Nothing here
     * derives one value from the other.
     */
    @Expose
    @SerializedName("FinalArrivalTime")
    private String finalArrivalTime;
    @Expose
    @SerializedName("Gender")
    private String gender;
    /**
     * IsCanEditUserInfo, like IsPay, is a flag stored as text. The code accepts any string and
     * never interprets it.
     */
    @Expose
    @SerializedName("IsCanEditUserInfo")
    private String isCanEditUserInfo;
    @Expose
    @SerializedName("IsPay")
    private String isPay;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Note")
    private String note;
    @Expose
    @SerializedName("ORDECInfoDataTitle")
    private String oRDECInfoDataTitle;
    @Expose
    @SerializedName("ORDECInfoDiscountCouponTitle")
    private String oRDECInfoDiscountCouponTitle;
    /**
     * The Java name drops the underscores of ORD_ECInfo_ID. The serialized name decides which JSON
     * key fills the field, so renaming the field does not change the mapping.
     */
    @Expose
    @SerializedName("ORD_ECInfo_ID")
    private String oRDECInfoID;
    @Expose
    @SerializedName("ORDECInfoUserDataTitle")
    private String oRDECInfoUserDataTitle;
    @Expose
    @SerializedName("ORDECMsgTitle")
    private String oRDECMsgTitle;
    @Expose
    @SerializedName("ORDECSerialNumber")
    private String oRDECSerialNumber;
    /**
     * ORD_ECStatus_ID is kept only as an id string. No StatusName is stored in this class, unlike
     * the list row.
     */
    @Expose
    @SerializedName("ORD_ECStatus_ID")
    private String oRDECStatusID;
    @Expose
    @SerializedName("Phone")
    private String phone;
    /**
     * ShippingFee and TotalCash are both text, and this class never adds, compares or validates
     * them. Any check of the total must parse both first.
     */
    @Expose
    @SerializedName("ShippingFee")
    private String shippingFee;
    @Expose
    @SerializedName("TotalCash")
    private String totalCash;
    @Expose
    @SerializedName("USR_AccountInfo_ID")
    private String uSRAccountInfoID;
    @Expose
    @SerializedName("WebPayUrl")
    private String webPayUrl;
    /**
     * The list fields start null and stay null after parsing when their key is missing. Each list
     * getter below replaces that null on its first call.
     */
    @Expose
    @SerializedName("ReportReps")
    private List<ReportRep> reportReps = null;
    @Expose
    @SerializedName("GetORDECInfoProductGroupReps")
    private List<GetORDECInfoProductGroupRep> getORDECInfoProductGroupReps = null;
    @Expose
    @SerializedName("ORDECInfoUserDatas")
    private List<ORDECInfoUserData> oRDECInfoUserDatas = null;
    @Expose
    @SerializedName("ORDECInfoDatas")
    private List<ORDECInfoData> oRDECInfoDatas = null;
    @Expose
    @SerializedName("ORDECMsgReps")
    private List<ORDECMsgRep> oRDECMsgReps = null;
    @Expose
    @SerializedName("MenuReps")
    private List<MenuRep> menuReps = null;
    /**
     * The coupon list pairs with the ORDECInfoDiscountCouponTitle string. The point and stamp
     * lists have no title field in this class.
     */
    @Expose
    @SerializedName("ORDECInfoDiscountCouponListReps")
    private List<ORDECInfoDiscountCouponListRep> oRDECInfoDiscountCouponListReps = null;
    @Expose
    @SerializedName("ORDECInfoDiscountPointListReps")
    private List<ORDECInfoDiscountPointListRep> oRDECInfoDiscountPointListReps = null;
    @Expose
    @SerializedName("ORDECInfoDiscountStampListReps")
    private List<ORDECInfoDiscountStampListRep> oRDECInfoDiscountStampListReps = null;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAppPayUrl() {
        return appPayUrl;
    }

    public void setAppPayUrl(String appPayUrl) {
        this.appPayUrl = appPayUrl;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFinalArrivalTime() {
        return finalArrivalTime;
    }

    public void setFinalArrivalTime(String finalArrivalTime) {
        this.finalArrivalTime = finalArrivalTime;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIsCanEditUserInfo() {
        return isCanEditUserInfo;
    }

    public void setIsCanEditUserInfo(String isCanEditUserInfo) {
        this.isCanEditUserInfo = isCanEditUserInfo;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getORDECInfoDataTitle() {
        return oRDECInfoDataTitle;
    }

    public void setORDECInfoDataTitle(String oRDECInfoDataTitle) {
        this.oRDECInfoDataTitle = oRDECInfoDataTitle;
    }

    public String getORDECInfoID() {
        return oRDECInfoID;
    }

    public void setORDECInfoID(String oRDECInfoID) {
        this.oRDECInfoID = oRDECInfoID;
    }

    public String getORDECInfoUserDataTitle() {
        return oRDECInfoUserDataTitle;
    }

    public void setORDECInfoUserDataTitle(String oRDECInfoUserDataTitle) {
        this.oRDECInfoUserDataTitle = oRDECInfoUserDataTitle;
    }

    public String getORDECSerialNumber() {
        return oRDECSerialNumber;
    }

    public void setORDECSerialNumber(String oRDECSerialNumber) {
        this.oRDECSerialNumber = oRDECSerialNumber;
    }

    public String getORDECStatusID() {
        return oRDECStatusID;
    }

    public void setORDECStatusID(String oRDECStatusID) {
        this.oRDECStatusID = oRDECStatusID;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public String getTotalCash() {
        return totalCash;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }

    public String getUSRAccountInfoID() {
        return uSRAccountInfoID;
    }

    public void setUSRAccountInfoID(String uSRAccountInfoID) {
        this.uSRAccountInfoID = uSRAccountInfoID;
    }

    public String getWebPayUrl() {
        return webPayUrl;
    }

    public void setWebPayUrl(String webPayUrl) {
        this.webPayUrl = webPayUrl;
    }

    /**
     * Lazy default: when the field is null, the first call stores and returns a new empty
     * ArrayList, and later calls return that same list. A response without ReportReps therefore
     * yields size 0, and items added to the returned list stay in this object.
     */
    public List<ReportRep> getReportReps() {
        if (reportReps == null) {
            reportReps = new ArrayList<>();
        }
        return reportReps;
    }

    /**
     * Accepts null. The next getter call then stores a fresh empty list, and any list handed out
     * earlier is no longer the one this object holds.
     */
    public void setReportReps(List<ReportRep> reportReps) {
        this.reportReps = reportReps;
    }

    public List<GetORDECInfoProductGroupRep> getGetORDECInfoProductGroupReps() {
        if (getORDECInfoProductGroupReps == null) {
            getORDECInfoProductGroupReps = new ArrayList<>();
        }
        return getORDECInfoProductGroupReps;
    }

    public void setGetORDECInfoProductGroupReps(List<GetORDECInfoProductGroupRep> getORDECInfoProductGroupReps) {
        this.getORDECInfoProductGroupReps = getORDECInfoProductGroupReps;
    }

    /**
     * User data rows and order data rows are separate lists. Each is paired with its own title
     * string, ORDECInfoUserDataTitle and ORDECInfoDataTitle.
     */
    public List<ORDECInfoUserData> getORDECInfoUserDatas() {
        if (oRDECInfoUserDatas == null) {
            oRDECInfoUserDatas = new ArrayList<>();
        }
        return oRDECInfoUserDatas;
    }

    public void setORDECInfoUserDatas(List<ORDECInfoUserData> oRDECInfoUserDatas) {
        this.oRDECInfoUserDatas = oRDECInfoUserDatas;
    }

    public List<ORDECInfoData> getORDECInfoDatas() {
        if (oRDECInfoDatas == null) {
            oRDECInfoDatas = new ArrayList<>();
        }
        return oRDECInfoDatas;
    }

    public void setORDECInfoDatas(List<ORDECInfoData> oRDECInfoDatas) {
        this.oRDECInfoDatas = oRDECInfoDatas;
    }

    /**
     * The messages list pairs with the ORDECMsgTitle string, whose accessors follow. The list
     * getter never returns null, but the title getter can.
     */
    public List<ORDECMsgRep> getORDECMsgReps() {
        if (oRDECMsgReps == null) {
            oRDECMsgReps = new ArrayList<>();
        }
        return oRDECMsgReps;
    }

    public void setORDECMsgReps(List<ORDECMsgRep> oRDECMsgReps) {
        this.oRDECMsgReps = oRDECMsgReps;
    }

    /**
     * These accessors use a lower-case o after get. Gson reads and writes the field itself, so the
     * accessor spelling has no effect on the JSON key.
     */
    public String getoRDECMsgTitle() {
        return oRDECMsgTitle;
    }

    public void setoRDECMsgTitle(String oRDECMsgTitle) {
        this.oRDECMsgTitle = oRDECMsgTitle;
    }

    public List<MenuRep> getMenuReps() {
        if (menuReps == null) {
            menuReps = new ArrayList<>();
        }
        return menuReps;
    }

    public void setMenuReps(List<MenuRep> menuReps) {
        this.menuReps = menuReps;
    }

    public String getoRDECInfoDiscountCouponTitle() {
        return oRDECInfoDiscountCouponTitle;
    }

    public void setoRDECInfoDiscountCouponTitle(String oRDECInfoDiscountCouponTitle) {
        this.oRDECInfoDiscountCouponTitle = oRDECInfoDiscountCouponTitle;
    }

    /**
     * The three discount lists each follow the same lazy pattern independently, so calling one
     * getter does not create the other two.
     */
    public List<ORDECInfoDiscountCouponListRep> getoRDECInfoDiscountCouponListReps() {
        if (oRDECInfoDiscountCouponListReps == null) {
            oRDECInfoDiscountCouponListReps = new ArrayList<>();
        }
        return oRDECInfoDiscountCouponListReps;
    }

    public void setoRDECInfoDiscountCouponListReps(List<ORDECInfoDiscountCouponListRep> oRDECInfoDiscountCouponListReps) {
        this.oRDECInfoDiscountCouponListReps = oRDECInfoDiscountCouponListReps;
    }

    public List<ORDECInfoDiscountPointListRep> getoRDECInfoDiscountPointListReps() {
        if (oRDECInfoDiscountPointListReps == null) {
            oRDECInfoDiscountPointListReps = new ArrayList<>();
        }
        return oRDECInfoDiscountPointListReps;
    }

    public void setoRDECInfoDiscountPointListReps(List<ORDECInfoDiscountPointListRep> oRDECInfoDiscountPointListReps) {
        this.oRDECInfoDiscountPointListReps = oRDECInfoDiscountPointListReps;
    }

    /**
     * As with the other list getters, a list passed to the setter comes back as the same
     * reference, not a copy.
     */
    public List<ORDECInfoDiscountStampListRep> getoRDECInfoDiscountStampListReps() {
        if (oRDECInfoDiscountStampListReps == null) {
            oRDECInfoDiscountStampListReps = new ArrayList<>();
        }
        return oRDECInfoDiscountStampListReps;
    }

    public void setoRDECInfoDiscountStampListReps(List<ORDECInfoDiscountStampListRep> oRDECInfoDiscountStampListReps) {
        this.oRDECInfoDiscountStampListReps = oRDECInfoDiscountStampListReps;
    }
}
