/*
 * Models one day of a client's reservation calendar as decoded by Gson from the keys in
 * @SerializedName. It holds text status fields and a list of GetClientCanReservePeriodTimeRep
 * slots. Unlike GetCanReserveDateRep, it has no end date, date status name or isCanClick key, and
 * isSelect is local state outside the JSON mapping.
 */
package com.lanbevex.object.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetClientCanReserveDateRep {

    @SerializedName("Day")
    @Expose
    private String day;
    /**
     * Null rather than empty when the key is missing, so iterate only after a null check.
     */
    @SerializedName("GetClientCanReservePeriodTimeReps")
    @Expose
    private List<GetClientCanReservePeriodTimeRep> getClientCanReservePeriodTimeReps = null;
    @SerializedName("IsDayOff")
    @Expose
    private String isDayOff;
    @SerializedName("RewardContant")
    @Expose
    private String rewardContant;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("StartDateLabel")
    @Expose
    private String startDateLabel;
    @SerializedName("StatusName")
    @Expose
    private String statusName;
    private boolean isSelect = false;

    public String getDay() {
        return day;
    }

    /**
     * Hands back the stored list, not a copy, so edits made through it change this day.
     */
    public List<GetClientCanReservePeriodTimeRep> getGetClientCanReservePeriodTimeReps() {
        return getClientCanReservePeriodTimeReps;
    }

    public String getIsDayOff() {
        return isDayOff;
    }

    public String getRewardContant() {
        return rewardContant;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartDateLabel() {
        return startDateLabel;
    }

    public String getStatusName() {
        return statusName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setGetClientCanReservePeriodTimeReps(List<GetClientCanReservePeriodTimeRep> getClientCanReservePeriodTimeReps) {
        this.getClientCanReservePeriodTimeReps = getClientCanReservePeriodTimeReps;
    }

    public void setIsDayOff(String isDayOff) {
        this.isDayOff = isDayOff;
    }

    public void setRewardContant(String rewardContant) {
        this.rewardContant = rewardContant;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartDateLabel(String startDateLabel) {
        this.startDateLabel = startDateLabel;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
