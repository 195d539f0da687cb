/*
 * Receives a JSON reply in which Gson fills an error message, a status number, a
 * RES_ReserveInfo_ID string and a list of ReserveMsgRep items. Callers read these through getters
 * and setters.
 */
package com.lanbevex.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.reserve.ReserveMsgRep;

import java.util.ArrayList;
import java.util.List;

public class EditClientReserveMsgModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    /**
     * Stored as a String, so the value is kept as sent rather than interpreted.
     */
    @SerializedName("RES_ReserveInfo_ID")
    @Expose
    private String rESReserveInfoID;

    @SerializedName("ReserveMsgReps")
    @Expose
    private List<ReserveMsgRep> reserveMsgReps = null;

    public String getErrorMsg() { return errorMsg; }

    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }

    public Integer getLiveStatus() { return liveStatus; }

    public void setLiveStatus(Integer liveStatus) { this.liveStatus = liveStatus; }

    public String getRESReserveInfoID() { return rESReserveInfoID; }

    public void setRESReserveInfoID(String rESReserveInfoID) { this.rESReserveInfoID = rESReserveInfoID; }

    /**
     * Lazily replaces a null list with a new empty ArrayList and keeps it. Callers never see null,
     * and items they add stay in this model.
     */
    public List<ReserveMsgRep> getReserveMsgReps() {
        if (reserveMsgReps == null) {
            reserveMsgReps = new ArrayList<>();
        }
        return reserveMsgReps;
    }

    public void setReserveMsgReps(List<ReserveMsgRep> reserveMsgReps) { this.reserveMsgReps = reserveMsgReps; }

}
