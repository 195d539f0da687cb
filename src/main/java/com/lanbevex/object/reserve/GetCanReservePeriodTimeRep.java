/*
 * Models one bookable time slot within a day, decoded by Gson from the keys named in
 * @SerializedName. Start time, end time, status and clickability are kept as the received text,
 * next to a local isSelect flag.
 */
package com.lanbevex.object.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCanReservePeriodTimeRep {

    @SerializedName("EndTime")
    @Expose
    private String endTime;
    /**
     * This key is lowercase while the others here start with a capital; Gson matches names
     * exactly.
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
