/*
 * Models one day of a reservation calendar as Gson decodes it from JSON, with each field bound to
 * a case-sensitive key through @SerializedName. The day carries its own text status fields and a
 * list of GetCanReservePeriodTimeRep entries for its time slots, so a caller reads the day first
 * and then walks that list. Every flag arrives as a String exactly as sent, and isSelect is local
 * state that the annotated keys do not cover.
 */
package com.lanbevex.object.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCanReserveDateRep {

    @SerializedName("DateStatusName")
    @Expose
    private String dateStatusName;
    @SerializedName("Day")
    @Expose
    private String day;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    /**
     * Stays null, not an empty list, when the JSON has no GetCanReservePeriodTimeReps key, so
     * callers must null-check it before iterating.
     */
    @SerializedName("GetCanReservePeriodTimeReps")
    @Expose
    private List<GetCanReservePeriodTimeRep> getCanReservePeriodTimeReps = null;
    /**
     * Unlike its neighbours, this key is lowercase isCanClick; Gson matches names exactly, so
     * capitalising it would leave the field null.
     */
    @SerializedName("isCanClick")
    @Expose
    private String isCanClick;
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

    public String getDateStatusName() {
        return dateStatusName;
    }

    public String getDay() {
        return day;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this day.
     */
    public List<GetCanReservePeriodTimeRep> getGetCanReservePeriodTimeReps() {
        return getCanReservePeriodTimeReps;
    }

    public String getIsCanClick() {
        return isCanClick;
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

    public void setDateStatusName(String dateStatusName) {
        this.dateStatusName = dateStatusName;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGetCanReservePeriodTimeReps(List<GetCanReservePeriodTimeRep> getCanReservePeriodTimeReps) {
        this.getCanReservePeriodTimeReps = getCanReservePeriodTimeReps;
    }

    public void setIsCanClick(String isCanClick) {
        this.isCanClick = isCanClick;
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
