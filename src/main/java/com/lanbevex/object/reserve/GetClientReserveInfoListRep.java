/*
 * Holds one reservation record that Gson reads from JSON. Each @SerializedName gives the exact key
 * for its field, and one extra flag is kept only on the client side. Every scalar value is stored
 * as a String, so callers that compare or count must parse it themselves. Both nested lists are
 * created on first read when absent, so callers can add to what the getters return without a null
 * check. The setters can still store null, and the next get replaces it. The message list holds
 * ReserveMsgRep items, whose last four fields carry no Gson annotations and are filled in after
 * parsing.
 */
package com.lanbevex.object.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.reserve.ReserveMenuJsonDataRep;

import java.util.ArrayList;
import java.util.List;

public class GetClientReserveInfoListRep {

    /**
     * Java field names differ from the JSON keys: the key RES_ReserveInfo_ID lands in
     * RESReserveInfoID. A Java field can be renamed without affecting parsing, but changing an
     * annotation string stops that key from being read.
     */
    @SerializedName("RES_ReserveInfo_ID")
    @Expose
    private String RESReserveInfoID;
    @SerializedName("RES_ReserveStatus_ID")
    @Expose
    private String RESReserveStatusID;
    @SerializedName("USR_AccountInfo_ID")
    @Expose
    private String USRAccountInfoID;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String ORGStoreID;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("RES_StoreTable_ID")
    @Expose
    private String RESStoreTableID;
    @SerializedName("TableName")
    @Expose
    private String tableName;
    @SerializedName("ReserveStartTime")
    @Expose
    private String reserveStartTime;
    @SerializedName("ReserveEndTime")
    @Expose
    private String reserveEndTime;
    @SerializedName("StartTime")
    @Expose
    private String startTime;
    @SerializedName("EndTime")
    @Expose
    private String endTime;
    @SerializedName("ReserveNumber")
    @Expose
    private String reserveNumber;
    /**
     * Counts such as Adults and Children are kept as text. Gson's String adapter also accepts a
     * JSON number and stores its text, so 2 arrives as "2".
     */
    @SerializedName("Adults")
    @Expose
    private String adults;
    @SerializedName("Children")
    @Expose
    private String children;
    @SerializedName("ReserveType")
    @Expose
    private String reserveType;
    @SerializedName("ReserveDate")
    @Expose
    private String reserveDate;
    @SerializedName("Note")
    @Expose
    private String note;
    @SerializedName("StatusName")
    @Expose
    private String statusName;
    /**
     * Flags such as IsCanCancel are Strings as well, so testing one means comparing text rather
     * than reading a boolean.
     */
    @SerializedName("IsCanCancel")
    @Expose
    private String isCanCancel;
    @SerializedName("AreaName")
    @Expose
    private String areaName;
    @SerializedName("IsCanReserveMsg")
    @Expose
    private String isCanReserveMsg;
    @SerializedName("CompanyPath")
    @Expose
    private String companyPath;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    /**
     * Any arithmetic on this value first needs a parse such as Integer.parseInt. That call throws
     * NumberFormatException on null or non-numeric text, so "90" works but an absent key does not.
     */
    @SerializedName("WaitSecondTime")
    @Expose
    private String waitSecondTime;
    @SerializedName("WaitTimeTip")
    @Expose
    private String waitTimeTip;
    /**
     * Starts null and stays null when the key is missing or holds JSON null. getReserveMsgReps
     * swaps in an empty list on demand.
     */
    @SerializedName("ReserveMsgReps")
    @Expose
    private List<ReserveMsgRep> reserveMsgReps = null;
    @SerializedName("ReserveMenuJsonDataReps")
    @Expose
    private List<ReserveMenuJsonDataRep> reserveMenuJsonDataReps = null;

     //-----------------------自訂義使用-------------------------------

    private boolean isShowAllReserveMsg = false;

    public String getAdults() {
        return adults;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getChildren() {
        return children;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPath() {
        return companyPath;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGender() {
        return gender;
    }

    public String getIsCanCancel() {
        return isCanCancel;
    }

    public String getIsCanReserveMsg() {
        return isCanReserveMsg;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getORGStoreID() {
        return ORGStoreID;
    }

    public String getPhone() {
        return phone;
    }

    public String getRESReserveInfoID() {
        return RESReserveInfoID;
    }

    public String getRESReserveStatusID() {
        return RESReserveStatusID;
    }

    public String getRESStoreTableID() {
        return RESStoreTableID;
    }

    public String getReserveDate() {
        return reserveDate;
    }

    public String getReserveEndTime() {
        return reserveEndTime;
    }

    /**
     * Creates and stores an empty list when the field is null, so every later call returns that
     * same list and items added to it are kept. A missing key and an empty JSON array both end up
     * as an empty list.
     */
    public List<ReserveMenuJsonDataRep> getReserveMenuJsonDataReps() {
        if(reserveMenuJsonDataReps ==null)
            reserveMenuJsonDataReps=new ArrayList<>();
        return reserveMenuJsonDataReps;
    }

    /**
     * Uses the same lazy fill as the menu list. Because the field itself is replaced, a list
     * passed to setReserveMsgReps is the one returned here.
     */
    public List<ReserveMsgRep> getReserveMsgReps() {
        if(reserveMsgReps==null)
            reserveMsgReps = new ArrayList<>();
        return reserveMsgReps;
    }

    public String getReserveNumber() {
        return reserveNumber;
    }

    public String getReserveStartTime() {
        return reserveStartTime;
    }

    public String getReserveType() {
        return reserveType;
    }
    public String getStartTime() {
        return startTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTableName() {
        return tableName;
    }

    public String getUSRAccountInfoID() {
        return USRAccountInfoID;
    }

    public String getWaitSecondTime() {
        return waitSecondTime;
    }

    public String getWaitTimeTip() {
        return waitTimeTip;
    }

    public boolean isShowAllReserveMsg() {
        return isShowAllReserveMsg;
    }

    public void setAdults(String adults) {
        this.adults = adults;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyPath(String companyPath) {
        this.companyPath = companyPath;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsCanCancel(String isCanCancel) {
        this.isCanCancel = isCanCancel;
    }

    public void setIsCanReserveMsg(String isCanReserveMsg) {
        this.isCanReserveMsg = isCanReserveMsg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setORGStoreID(String ORGStoreID) {
        this.ORGStoreID = ORGStoreID;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRESReserveInfoID(String RESReserveInfoID) {
        this.RESReserveInfoID = RESReserveInfoID;
    }

    public void setRESReserveStatusID(String RESReserveStatusID) {
        this.RESReserveStatusID = RESReserveStatusID;
    }

    public void setRESStoreTableID(String RESStoreTableID) {
        this.RESStoreTableID = RESStoreTableID;
    }

    public void setReserveDate(String reserveDate) {
        this.reserveDate = reserveDate;
    }

    public void setReserveEndTime(String reserveEndTime) {
        this.reserveEndTime = reserveEndTime;
    }

    /**
     * Accepts null, after which the next getReserveMenuJsonDataReps call puts a new empty list in
     * its place.
     */
    public void setReserveMenuJsonDataReps(List<ReserveMenuJsonDataRep> reserveMenuJsonDataReps) {
        this.reserveMenuJsonDataReps = reserveMenuJsonDataReps;
    }

    /**
     * Accepts null as well, and getReserveMsgReps then returns a fresh empty list instead.
     */
    public void setReserveMsgReps(List<ReserveMsgRep> reserveMsgReps) {
        this.reserveMsgReps = reserveMsgReps;
    }

    public void setReserveNumber(String reserveNumber) {
        this.reserveNumber = reserveNumber;
    }

    public void setReserveStartTime(String reserveStartTime) {
        this.reserveStartTime = reserveStartTime;
    }

    public void setReserveType(String reserveType) {
        this.reserveType = reserveType;
    }

    public void setShowAllReserveMsg(boolean showAllReserveMsg) {
        isShowAllReserveMsg = showAllReserveMsg;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setUSRAccountInfoID(String USRAccountInfoID) {
        this.USRAccountInfoID = USRAccountInfoID;
    }

    public void setWaitSecondTime(String waitSecondTime) {
        this.waitSecondTime = waitSecondTime;
    }

    public void setWaitTimeTip(String waitTimeTip) {
        this.waitTimeTip = waitTimeTip;
    }
}
