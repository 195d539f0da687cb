/*
 * Models one time slot of a client reservation day, decoded by Gson, with start time, end time,
 * status and the isCanClick flag kept as received strings, plus a local selection flag.
 */
package com.lanbevex.object.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetClientCanReservePeriodTimeRep {

    @SerializedName("EndTime")
    @Expose
    private String endTime;
    /**
     * This key is lowercase in the JSON and must stay so, since Gson matches names exactly.
     */
    @SerializedName("isCanClick")
    @Expose
    private String isCanClick;
    @SerializedName("StartTime")
    @Expose
    private String startTime;
    @SerializedName("StatusName")
    @Expose
    private String statusName;
    /**
     * Falls outside the Gson mapping when unexposed fields are excluded, so decoded slots begin
     * unselected.
     */
    private boolean isSelect = false;

    public String getEndTime() {
        return endTime;
    }

    public String getIsCanClick() {
        return isCanClick;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsCanClick(String isCanClick) {
        this.isCanClick = isCanClick;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
