/*
 * Holds one order's details as Gson parses them from a JSON response. Each field is filled from
 * the JSON key named in its @SerializedName, so renaming a field is harmless, but a changed key
 * string leaves that field unset. Scalar values, including amounts, times and IDs, all arrive as
 * Strings and are returned unparsed, so callers do any number or date conversion. List fields
 * start as null. Their getters swap a null for a new empty ArrayList, store it and return it, so
 * callers get a list they can loop over without a null check.
 */
package com.lanbevex.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetClientORDInfoRep {

    /**
     * Null until Gson fills it or a setter runs. getReportReps turns a null here into a stored
     * empty list, so a missing "ReportReps" key reads back as empty rather than null.
     */
    @SerializedName("ReportReps")
    @Expose
    private List<ReportRep> reportReps = null;
    @SerializedName("GetClientORDInfoProductGroupReps")
    @Expose
    private List<GetClientORDInfoProductGroupRep> getClientORDInfoProductGroupReps = null;
    /**
     * Kind, payment and status values (ORD_Kind_ID, IsPay, ORD_Status_ID, PaymentKind) are kept as
     * the raw Strings from the JSON. Nothing in this class checks or maps them, and a key absent
     * from the response leaves its field null.
     */
    @SerializedName("ORD_Kind_ID")
    @Expose
    private String oRDKindID;
    @SerializedName("IsPay")
    @Expose
    private String isPay;
    @SerializedName("ORD_Info_ID")
    @Expose
    private String oRDInfoID;
    @SerializedName("ORDSerialNumber")
    @Expose
    private String oRDSerialNumber;
    @SerializedName("MealTime")
    @Expose
    private String mealTime;
    @SerializedName("Note")
    @Expose
    private String note;
    @SerializedName("ShippingFeeTitle")
    @Expose
    private String shippingFeeTitle;
    /**
     * ShippingFee and TotalCash are Strings, not numbers. The JSON text is stored as-is, so a
     * value such as "12.50" must be parsed by the caller, and a missing key gives null rather than
     * zero.
     */
    @SerializedName("ShippingFee")
    @Expose
    private String shippingFee;
    /**
     * Each amount has its own title and icon-title strings in the response. These are independent
     * fields, and none is derived from another here.
     */
    @SerializedName("IconShippingFeeTitle")
    @Expose
    private String iconShippingFeeTitle;
    @SerializedName("TotalCashTitle")
    @Expose
    private String totalCashTitle;
    @SerializedName("TotalCash")
    @Expose
    private String totalCash;
    @SerializedName("IconTotalCashTitle")
    @Expose
    private String iconTotalCashTitle;
    @SerializedName("ORDInfoUserDataTitle")
    @Expose
    private String oRDInfoUserDataTitle;
    /**
     * Contact fields are plain Strings copied from the JSON with no format check, so Phone and
     * Gender hold whatever text the server sent.
     */
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("ORDInfoDataTitle")
    @Expose
    private String oRDInfoDataTitle;
    @SerializedName("ORDInfoUserDatas")
    @Expose
    private List<ORDInfoUserData> oRDInfoUserDatas = null;
    @SerializedName("ORDInfoDatas")
    @Expose
    private List<ORDInfoData> oRDInfoDatas = null;
    @SerializedName("ORDMenuJsonDataReps")
    @Expose
    private List<ORDMenuJsonDataRep> oRDMenuJsonDataReps = null;
    @SerializedName("ORDMsgTitle")
    @Expose
    private String oRDMsgTitle;
    @SerializedName("ORDMsgReps")
    @Expose
    private List<ORDMsgRep> oRDMsgReps = null;
    @SerializedName("ORD_Status_ID")
    @Expose
    private String oRDStatusID;
    /**
     * The coupon, point and stamp discount lists come from three separate keys into three separate
     * fields, so one can be present while the others are absent.
     */
    @SerializedName("ORDInfoDiscountCouponListReps")
    @Expose
    private List<ORDInfoDiscountCouponListRep> oRDInfoDiscountCouponListReps = null;
    @SerializedName("ORDInfoDiscountPointListReps")
    @Expose
    private List<ORDInfoDiscountPointListRep> oRDInfoDiscountPointListReps = null;
    @SerializedName("ORDInfoDiscountStampListReps")
    @Expose
    private List<ORDInfoDiscountStampListRep> oRDInfoDiscountStampListReps = null;
    /**
     * Both payment URLs are stored as received; this class neither builds nor checks them.
     */
    @SerializedName("WebPayUrl")
    @Expose
    private String webPayUrl;
    @SerializedName("AppPayUrl")
    @Expose
    private String appPayUrl;
    @SerializedName("PaymentKind")
    @Expose
    private String paymentKind;
    @SerializedName("USR_AccountInfo_ID")
    @Expose
    private String uSRAccountInfoID;
    @SerializedName("ORDInfoDiscountCouponTitle")
    @Expose
    private String oRDInfoDiscountCouponTitle;
    @SerializedName("RES_ReserveInfo_ID")
    @Expose
    private String rESReserveInfoID;
    /**
     * RES_StoreTable_IDs is held as one String even though the key is plural, so any splitting
     * into separate IDs falls to the caller.
     */
    @SerializedName("RES_StoreTable_IDs")
    @Expose
    private String rESStoreTableIDs;
    /**
     * FinalMealTime is stored apart from MealTime, and neither is computed from the other here.
     */
    @SerializedName("FinalMealTime")
    @Expose
    private String finalMealTime;

    public String getAddress() {
        return address;
    }

    public String getAppPayUrl() {
        return appPayUrl;
    }

    public String getFinalMealTime() {
        return finalMealTime;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Creates and stores an empty list when the field is null, so every later call returns that
     * same list. Adding to the returned list therefore changes this object. Example: for a
     * response without the key, the first call creates the list and the second returns it
     * unchanged.
     */
    public List<GetClientORDInfoProductGroupRep> getGetClientORDInfoProductGroupReps() {
        if (getClientORDInfoProductGroupReps == null) {
            getClientORDInfoProductGroupReps = new ArrayList<>();
        }
        return getClientORDInfoProductGroupReps;
    }

    public String getIconShippingFeeTitle() {
        return iconShippingFeeTitle;
    }

    public String getIconTotalCashTitle() {
        return iconTotalCashTitle;
    }

    public String getIsPay() {
        return isPay;
    }

    public String getMealTime() {
        return mealTime;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getORDInfoID() {
        return oRDInfoID;
    }

    public String getORDKindID() {
        return oRDKindID;
    }

    public String getORDSerialNumber() {
        return oRDSerialNumber;
    }

    public String getORDStatusID() {
        return oRDStatusID;
    }

    public String getPaymentKind() {
        return paymentKind;
    }

    public String getPhone() {
        return phone;
    }

    public String getRESReserveInfoID() {
        return rESReserveInfoID;
    }

    public String getRESStoreTableIDs() {
        return rESStoreTableIDs;
    }

    /**
     * Never returns null, even after setReportReps(null), because the next call replaces the null
     * with a new empty list.
     */
    public List<ReportRep> getReportReps() {
        if (reportReps == null) {
            reportReps = new ArrayList<>();
        }
        return reportReps;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public String getShippingFeeTitle() {
        return shippingFeeTitle;
    }

    public String getTotalCash() {
        return totalCash;
    }

    public String getTotalCashTitle() {
        return totalCashTitle;
    }

    public String getUSRAccountInfoID() {
        return uSRAccountInfoID;
    }

    public String getWebPayUrl() {
        return webPayUrl;
    }


    /**
     * These accessors are named getoRD... with a lower-case o, while others use getORD... Gson
     * reads and writes the fields directly, so accessor names play no part in the JSON mapping.
     */
    public String getoRDInfoDataTitle() {
        return oRDInfoDataTitle;
    }

    public List<ORDInfoData> getoRDInfoDatas() {
        if (oRDInfoDatas == null) {
            oRDInfoDatas = new ArrayList<>();
        }
        return oRDInfoDatas;
    }

    /**
     * Each discount-list getter guards only its own field, so calling it leaves the other two
     * lists null until their own getters run.
     */
    public List<ORDInfoDiscountCouponListRep> getoRDInfoDiscountCouponListReps() {
        if (oRDInfoDiscountCouponListReps == null) {
            oRDInfoDiscountCouponListReps = new ArrayList<>();
        }
        return oRDInfoDiscountCouponListReps;
    }

    public String getoRDInfoDiscountCouponTitle() {
        return oRDInfoDiscountCouponTitle;
    }

    public List<ORDInfoDiscountPointListRep> getoRDInfoDiscountPointListReps() {
        if (oRDInfoDiscountPointListReps == null) {
            oRDInfoDiscountPointListReps = new ArrayList<>();
        }
        return oRDInfoDiscountPointListReps;
    }

    public List<ORDInfoDiscountStampListRep> getoRDInfoDiscountStampListReps() {
        if (oRDInfoDiscountStampListReps == null) {
            oRDInfoDiscountStampListReps = new ArrayList<>();
        }
        return oRDInfoDiscountStampListReps;
    }

    public String getoRDInfoUserDataTitle() {
        return oRDInfoUserDataTitle;
    }

    public List<ORDInfoUserData> getoRDInfoUserDatas() {
        if (oRDInfoUserDatas == null) {
            oRDInfoUserDatas = new ArrayList<>();
        }
        return oRDInfoUserDatas;
    }

    /**
     * Gson builds ORDMenuJsonDataRep objects from this key's array; the getter only adds the null
     * guard.
     */
    public List<ORDMenuJsonDataRep> getoRDMenuJsonDataReps() {
        if (oRDMenuJsonDataReps == null) {
            oRDMenuJsonDataReps = new ArrayList<>();
        }
        return oRDMenuJsonDataReps;
    }

    public List<ORDMsgRep> getoRDMsgReps() {
        if (oRDMsgReps == null) {
            oRDMsgReps = new ArrayList<>();
        }
        return oRDMsgReps;
    }

    public String getoRDMsgTitle() {
        return oRDMsgTitle;
    }

    /**
     * String setters assign the value unchanged. Passing null clears the field, and no setter
     * touches any other field.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppPayUrl(String appPayUrl) {
        this.appPayUrl = appPayUrl;
    }

    public void setFinalMealTime(String finalMealTime) {
        this.finalMealTime = finalMealTime;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGetClientORDInfoProductGroupReps(List<GetClientORDInfoProductGroupRep> getClientORDInfoProductGroupReps) {
        this.getClientORDInfoProductGroupReps = getClientORDInfoProductGroupReps;
    }

    public void setIconShippingFeeTitle(String iconShippingFeeTitle) {
        this.iconShippingFeeTitle = iconShippingFeeTitle;
    }

    public void setIconTotalCashTitle(String iconTotalCashTitle) {
        this.iconTotalCashTitle = iconTotalCashTitle;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setORDInfoID(String oRDInfoID) {
        this.oRDInfoID = oRDInfoID;
    }

    public void setORDKindID(String oRDKindID) {
        this.oRDKindID = oRDKindID;
    }

    public void setORDSerialNumber(String oRDSerialNumber) {
        this.oRDSerialNumber = oRDSerialNumber;
    }

    public void setORDStatusID(String oRDStatusID) {
        this.oRDStatusID = oRDStatusID;
    }

    public void setPaymentKind(String paymentKind) {
        this.paymentKind = paymentKind;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRESReserveInfoID(String rESReserveInfoID) {
        this.rESReserveInfoID = rESReserveInfoID;
    }

    public void setRESStoreTableIDs(String rESStoreTableIDs) {
        this.rESStoreTableIDs = rESStoreTableIDs;
    }

    /**
     * Passing null is accepted: the field becomes null again, and getReportReps will later replace
     * it with a fresh empty list. The list the caller held before stays unaffected.
     */
    public void setReportReps(List<ReportRep> reportReps) {
        this.reportReps = reportReps;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public void setShippingFeeTitle(String shippingFeeTitle) {
        this.shippingFeeTitle = shippingFeeTitle;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }

    public void setTotalCashTitle(String totalCashTitle) {
        this.totalCashTitle = totalCashTitle;
    }

    public void setUSRAccountInfoID(String uSRAccountInfoID) {
        this.uSRAccountInfoID = uSRAccountInfoID;
    }

    public void setWebPayUrl(String webPayUrl) {
        this.webPayUrl = webPayUrl;
    }

    public void setoRDInfoDataTitle(String oRDInfoDataTitle) {
        this.oRDInfoDataTitle = oRDInfoDataTitle;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes made through either reference
     * are seen by both.
     */
    public void setoRDInfoDatas(List<ORDInfoData> oRDInfoDatas) {
        this.oRDInfoDatas = oRDInfoDatas;
    }

    public void setoRDInfoDiscountCouponListReps(List<ORDInfoDiscountCouponListRep> oRDInfoDiscountCouponListReps) {
        this.oRDInfoDiscountCouponListReps = oRDInfoDiscountCouponListReps;
    }

    public void setoRDInfoDiscountCouponTitle(String oRDInfoDiscountCouponTitle) {
        this.oRDInfoDiscountCouponTitle = oRDInfoDiscountCouponTitle;
    }

    public void setoRDInfoDiscountPointListReps(List<ORDInfoDiscountPointListRep> oRDInfoDiscountPointListReps) {
        this.oRDInfoDiscountPointListReps = oRDInfoDiscountPointListReps;
    }

    public void setoRDInfoDiscountStampListReps(List<ORDInfoDiscountStampListRep> oRDInfoDiscountStampListReps) {
        this.oRDInfoDiscountStampListReps = oRDInfoDiscountStampListReps;
    }

    public void setoRDInfoUserDataTitle(String oRDInfoUserDataTitle) {
        this.oRDInfoUserDataTitle = oRDInfoUserDataTitle;
    }

    public void setoRDInfoUserDatas(List<ORDInfoUserData> oRDInfoUserDatas) {
        this.oRDInfoUserDatas = oRDInfoUserDatas;
    }

    public void setoRDMenuJsonDataReps(List<ORDMenuJsonDataRep> oRDMenuJsonDataReps) {
        this.oRDMenuJsonDataReps = oRDMenuJsonDataReps;
    }

    public void setoRDMsgReps(List<ORDMsgRep> oRDMsgReps) {
        this.oRDMsgReps = oRDMsgReps;
    }

    public void setoRDMsgTitle(String oRDMsgTitle) {
        this.oRDMsgTitle = oRDMsgTitle;
    }
}
