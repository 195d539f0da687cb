/*
 * Holds a JSON reply that Gson fills by the annotated key names: an error message, a status number
 * and a list of ReserveMsgRep entries. Callers read and write these through plain getters and
 * setters.
 */
package com.lanbevex.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.reserve.ReserveMsgRep;

import java.util.ArrayList;
import java.util.List;

public class AddClientReserveMsgModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    @SerializedName("ReserveMsgReps")
    @Expose
    private List<ReserveMsgRep> reserveMsgReps = null;

    public String getErrorMsg() { return errorMsg; }

    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }

    public Integer getLiveStatus() { return liveStatus; }

    public void setLiveStatus(Integer liveStatus) { this.liveStatus = liveStatus; }

    /**
     * Never returns null. If the reply had no ReserveMsgReps key, or null was set, the first call
     * stores a new empty ArrayList. Callers can then loop over or add to it, and later calls
     * return that same list.
     */
    public List<ReserveMsgRep> getReserveMsgReps() {
        if (reserveMsgReps == null) {
            reserveMsgReps = new ArrayList<>();
        }
        return reserveMsgReps;
    }

    public void setReserveMsgReps(List<ReserveMsgRep> reserveMsgReps) {
        this.reserveMsgReps = reserveMsgReps;
    }
}
