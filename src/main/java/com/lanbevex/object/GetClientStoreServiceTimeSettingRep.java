/*
 * Represents one day's service-time setting for a store, parsed from JSON, with two start/end time
 * pairs, a day-off flag and a period kind, all stored as Strings. The class only carries values:
 * it neither parses the times nor checks that an end follows its start. A field stays null when
 * its key is missing.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetClientStoreServiceTimeSettingRep {

    /**
     * The day value is kept as raw text, with no range or format check.
     */
    @SerializedName("Day")
    @Expose
    private String day;
    /**
     * The first and second windows are independent pairs, and nothing links the second to the
     * first. A caller that needs ordered or non-overlapping windows must compare the parsed times
     * itself.
     */
    @SerializedName("FirstServiceEndTime")
    @Expose
    private String firstServiceEndTime;
    @SerializedName("FirstServiceStartTime")
    @Expose
    private String firstServiceStartTime;
    /**
     * The day-off state is text, not boolean. Nothing here clears the time fields based on it, so
     * callers must check it before relying on the times.
     */
    @SerializedName("IsDayOff")
    @Expose
    private String isDayOff;
    /**
     * Ties the setting to a store through the same ORG_Store_ID key that GetClientStoreInfoRep
     * reads.
     */
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    @SerializedName("ORG_StoreServiceTimeSetting_ID")
    @Expose
    private String oRGStoreServiceTimeSettingID;
    /**
     * PeriodKind is read under the same key name as in GetClientStoreInfoRep, and both keep it as
     * an unparsed string.
     */
    @SerializedName("PeriodKind")
    @Expose
    private String periodKind;
    @SerializedName("SecondServiceEndTime")
    @Expose
    private String secondServiceEndTime;
    @SerializedName("SecondServiceStartTime")
    @Expose
    private String secondServiceStartTime;


    public String getDay() {
        return day;
    }

    public String getFirstServiceEndTime() {
        return firstServiceEndTime;
    }

    public String getFirstServiceStartTime() {
        return firstServiceStartTime;
    }

    public String getIsDayOff() {
        return isDayOff;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getORGStoreServiceTimeSettingID() {
        return oRGStoreServiceTimeSettingID;
    }

    public String getPeriodKind() {
        return periodKind;
    }

    public String getSecondServiceEndTime() {
        return secondServiceEndTime;
    }

    public String getSecondServiceStartTime() {
        return secondServiceStartTime;
    }

    /**
     * Setters assign without validation. Null and malformed times are stored as given.
     */
    public void setDay(String day) {
        this.day = day;
    }

    public void setFirstServiceEndTime(String firstServiceEndTime) {
        this.firstServiceEndTime = firstServiceEndTime;
    }

    public void setFirstServiceStartTime(String firstServiceStartTime) {
        this.firstServiceStartTime = firstServiceStartTime;
    }

    public void setIsDayOff(String isDayOff) {
        this.isDayOff = isDayOff;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setORGStoreServiceTimeSettingID(String oRGStoreServiceTimeSettingID) {
        this.oRGStoreServiceTimeSettingID = oRGStoreServiceTimeSettingID;
    }

    public void setPeriodKind(String periodKind) {
        this.periodKind = periodKind;
    }

    public void setSecondServiceEndTime(String secondServiceEndTime) {
        this.secondServiceEndTime = secondServiceEndTime;
    }

    public void setSecondServiceStartTime(String secondServiceStartTime) {
        this.secondServiceStartTime = secondServiceStartTime;
    }

}
