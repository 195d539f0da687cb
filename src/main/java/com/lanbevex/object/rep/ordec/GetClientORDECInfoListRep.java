/*
 * Holds one row of an order list as Gson parses it from JSON. Every scalar stays the raw string
 * from its @SerializedName key, and a nested list holds MenuRep items. Equality and hashing depend
 * only on the ORD_ECInfo_ID value, so rows can be matched or removed as duplicates by that id
 * alone.
 */
package com.lanbevex.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Plain mutable holder. Setters store what they are given with no checks, and no field is
 * converted or validated, so blank or null values pass straight through to callers.
 */
public class GetClientORDECInfoListRep {

    /**
     * Address : String
     * AppPayUrl : String
     * ArrivalTime : String
     * ArrivalTimeTip : String
     * CompanyName : String
     * CompanyPath : String
     * CreateDate : String
     * Email : String
     * Gender : String
     * IsCanCancel : String
     * IsPay : String
     * Name : String
     * Note : String
     * ORDECSerialNumber : String
     * ORG_Store_ID : String
     * PayStatusName : String
     * Phone : String
     * StatusName : String
     * StoreName : String
     * TotalCash : String
     * USR_AccountInfo_ID : String
     * WebPayUrl : String
     * MenuReps : []
     * ORD_ECInfo_ID : String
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
    @SerializedName("ArrivalTimeTip")
    private String arrivalTimeTip;
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    @Expose
    @SerializedName("CompanyPath")
    private String companyPath;
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    @Expose
    @SerializedName("Email")
    private String email;
    @Expose
    @SerializedName("Gender")
    private String gender;
    @Expose
    @SerializedName("IsCanCancel")
    private String isCanCancel;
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
    @SerializedName("ORDECSerialNumber")
    private String oRDECSerialNumber;
    @Expose
    @SerializedName("ORG_Store_ID")
    private String oRGStoreID;
    @Expose
    @SerializedName("PayStatusName")
    private String payStatusName;
    @Expose
    @SerializedName("Phone")
    private String phone;
    @Expose
    @SerializedName("StatusName")
    private String statusName;
    @Expose
    @SerializedName("StoreName")
    private String storeName;
    /**
     * TotalCash stays a string, so any arithmetic or formatting needs an explicit parse by the
     * caller. A missing key leaves it null.
     */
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
     * Has no lazy default, unlike the lists in GetClientORDECInfoRep. If MenuReps is absent from
     * the JSON, the getter returns null, so callers must check before iterating.
     */
    @Expose
    @SerializedName("MenuReps")
    private List<MenuRep> menuReps = null;
    @Expose
    @SerializedName("ORD_ECInfo_ID")
    private String oRDECInfoID;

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

    public String getArrivalTimeTip() {
        return arrivalTimeTip;
    }

    public void setArrivalTimeTip(String arrivalTimeTip) {
        this.arrivalTimeTip = arrivalTimeTip;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyPath() {
        return companyPath;
    }

    public void setCompanyPath(String companyPath) {
        this.companyPath = companyPath;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIsCanCancel() {
        return isCanCancel;
    }

    public void setIsCanCancel(String isCanCancel) {
        this.isCanCancel = isCanCancel;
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

    public String getORDECSerialNumber() {
        return oRDECSerialNumber;
    }

    public void setORDECSerialNumber(String oRDECSerialNumber) {
        this.oRDECSerialNumber = oRDECSerialNumber;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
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
     * Returns the stored reference itself, so changes made through the returned list show up in
     * this object.
     */
    public List<MenuRep> getMenuReps() {
        return menuReps;
    }

    public void setMenuReps(List<MenuRep> menuReps) {
        this.menuReps = menuReps;
    }

    public String getORDECInfoID() {
        return oRDECInfoID;
    }

    public void setORDECInfoID(String oRDECInfoID) {
        this.oRDECInfoID = oRDECInfoID;
    }

    /**
     * Two rows are equal when their ORD_ECInfo_ID strings match, whatever the other fields hold.
     * For example, rows with id "A" but different StatusName compare equal. Two rows with a null
     * id are also equal, because Objects.equals(null, null) is true.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // plain instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        GetClientORDECInfoListRep that = (GetClientORDECInfoListRep) o;
        return Objects.equals(oRDECInfoID, that.oRDECInfoID);
    }

    /**
     * Hashes only the id, to stay consistent with equals. Objects.hash(id) gives 31 +
     * id.hashCode(), or 31 for a null id, so equal rows share a hash code.
     */
    @Override
    public int hashCode() {

        return Objects.hash(oRDECInfoID);
    }

    /**
     * Builds a row that carries only the id, with every other field null. That is enough for
     * indexOf or contains lookups, because equals compares nothing else.
     */
    public GetClientORDECInfoListRep(String oRDECInfoID) {
        this.oRDECInfoID = oRDECInfoID;
    }

    /**
     * No-argument constructor that Gson can call when it creates instances during parsing, before
     * it writes the parsed values into the fields.
     */
    public GetClientORDECInfoListRep() {
    }
}
