/*
 * Describes one entry of a client order list as Gson maps it from JSON. Each field is bound to a
 * fixed JSON key by its SerializedName, so the keys, not the Java names, must match the payload.
 * Every scalar value is held as a String exactly as received, amounts, flags and dates included,
 * so callers parse them when needed. The nested list is created lazily by its getter. Equality and
 * hashing rest on the ORD_Info_ID value alone, which lets instances be deduplicated or looked up
 * by that key in hashed collections.
 */
package com.lanbevex.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetClientORDInfoListRep {
    /**
     * Expose only takes effect when the Gson instance is built to exclude fields lacking it; with
     * a plain Gson every field here is read and written anyway.
     */
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("AppPayUrl")
    @Expose
    private String appPayUrl;

    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("CompanyPath")
    @Expose
    private String companyPath;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("IsCanCancel")
    @Expose
    private String isCanCancel;
    @SerializedName("IsPay")
    @Expose
    private String isPay;
    @SerializedName("MealTime")
    @Expose
    private String mealTime;
    @SerializedName("MealTimeTip")
    @Expose
    private String mealTimeTip;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Note")
    @Expose
    private String note;
    @SerializedName("ORDKindName")
    @Expose
    private String oRDKindName;
    @SerializedName("ORD_Kind_ID")
    @Expose
    private String oRDKindID;
    @SerializedName("ORD_Info_ID")
    @Expose
    private String oRDInfoID;
    @SerializedName("ORDSerialNumber")
    @Expose
    private String oRDSerialNumber;
    @SerializedName("PayStatusName")
    @Expose
    private String payStatusName;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    @SerializedName("RES_StoreTable_IDs")
    @Expose
    private String rESStoreTableIDs;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("StatusName")
    @Expose
    private String statusName;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("TableList")
    @Expose
    private String tableList;
    /**
     * TotalCash arrives as text and no numeric form is kept, so sums or comparisons need parsing
     * by the caller, which must also handle a null or non-numeric value.
     */
    @SerializedName("TotalCash")
    @Expose
    private String totalCash;
    @SerializedName("USR_AccountInfo_ID")
    @Expose
    private String uSRAccountInfoID;
    @SerializedName("WebPayUrl")
    @Expose
    private String webPayUrl;
    /**
     * Left null when the JSON has no such key. Gson reads and writes this field directly, so it
     * stays null until the getter is called, and default Gson output omits the key.
     */
    @SerializedName("ORDMenuJsonDataReps")
    @Expose
    private List<ORDMenuJsonDataRep> oRDMenuJsonDataReps = null;

    /**
     * Gson uses this no-argument constructor when one is present, so the field initializers run
     * before the JSON values are assigned.
     */
    public GetClientORDInfoListRep() {
    }

    /**
     * Builds a key-only instance whose other fields are null. That is enough to probe equals,
     * hashCode or a list lookup, since those compare only the order info id.
     */
    public GetClientORDInfoListRep(String oRDInfoID) {
        this.oRDInfoID = oRDInfoID;
    }

    /**
     * Equality compares only oRDInfoID through Objects.equals. Two entries with the same id but
     * different amounts or status count as equal, and two entries whose ids are both null are
     * equal too. The getClass check means a subclass instance is never equal to an instance of
     * this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetClientORDInfoListRep that = (GetClientORDInfoListRep) o;
        return Objects.equals(oRDInfoID, that.oRDInfoID);
    }

    public String getAddress() {
        return address;
    }

    public String getAppPayUrl() {
        return appPayUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPath() {
        return companyPath;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getGender() {
        return gender;
    }

    public String getIsCanCancel() {
        return isCanCancel;
    }

    public String getIsPay() {return isPay;}

    public String getMealTime() {
        return mealTime;
    }

    public String getMealTimeTip() {
        return mealTimeTip;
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

    public String getORDKindName() {
        return oRDKindName;
    }

    public String getORDSerialNumber() {
        return oRDSerialNumber;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRESStoreTableIDs() {
        return rESStoreTableIDs;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTableList() {
        return tableList;
    }

    public String getTotalCash() {
        return totalCash;
    }

    public String getUSRAccountInfoID() {
        return uSRAccountInfoID;
    }

    public String getWebPayUrl() {
        return webPayUrl;
    }

    /**
     * Replaces a null list with a new empty ArrayList and keeps it, so callers never see null and
     * any add through the returned list changes this object. After the setter stores null, the
     * next call creates a fresh empty list.
     */
    public List<ORDMenuJsonDataRep> getoRDMenuJsonDataReps() {
        if (oRDMenuJsonDataReps == null) {
            oRDMenuJsonDataReps = new ArrayList<>();
        }
        return oRDMenuJsonDataReps;
    }

    /**
     * Hashes the same single field that equals compares, keeping the two consistent. For that
     * reason the id must not change while the object is a HashSet element or HashMap key, or
     * lookups will miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(oRDInfoID);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppPayUrl(String appPayUrl) {
        this.appPayUrl = appPayUrl;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyPath(String companyPath) {
        this.companyPath = companyPath;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsCanCancel(String isCanCancel) {
        this.isCanCancel = isCanCancel;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public void setMealTimeTip(String mealTimeTip) {
        this.mealTimeTip = mealTimeTip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Changes the value that equals and hashCode depend on.
     */
    public void setORDInfoID(String ORDInfoID) {
        this.oRDInfoID = ORDInfoID;
    }

    public void setORDKindID(String ORDKindID) {
        this.oRDKindID = ORDKindID;
    }

    public void setORDKindName(String ORDKindName) {
        this.oRDKindName = ORDKindName;
    }

    public void setORDSerialNumber(String ORDSerialNumber) {
        this.oRDSerialNumber = ORDSerialNumber;
    }

    public void setORGStoreID(String ORGStoreID) {
        this.oRGStoreID = ORGStoreID;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRESStoreTableIDs(String RESStoreTableIDs) {
        this.rESStoreTableIDs = RESStoreTableIDs;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTableList(String tableList) {
        this.tableList = tableList;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }

    public void setUSRAccountInfoID(String USRAccountInfoID) {
        this.uSRAccountInfoID = USRAccountInfoID;
    }

    public void setWebPayUrl(String webPayUrl) {
        this.webPayUrl = webPayUrl;
    }

    /**
     * Stores the given list itself, which may be null; the getter then hands out this same list
     * rather than a copy.
     */
    public void setoRDMenuJsonDataReps(List<ORDMenuJsonDataRep> oRDMenuJsonDataReps) {
        this.oRDMenuJsonDataReps = oRDMenuJsonDataReps;
    }
}
