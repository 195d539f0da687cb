/*
 * Maps a JSON reply with an error message, a status number, a ServiceUrl string and a list of
 * GetCanReservePeriodTimeRep entries. All of them are read and written through plain getters and
 * setters.
 */
package com.lanbevex.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.reserve.GetCanReservePeriodTimeRep;

import java.util.List;

public class GetCanReservePeriodTimeModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    @SerializedName("ServiceUrl")
    @Expose
    private String serviceUrl;

    /**
     * Left null when the reply has no GetCanReservePeriodTimeReps key, since Gson only sets fields
     * whose keys it finds.
     */
    @SerializedName("GetCanReservePeriodTimeReps")
    @Expose
    private List<GetCanReservePeriodTimeRep> getCanReservePeriodTimeReps = null;

    public String getErrorMsg() { return errorMsg; }

    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }

    public Integer getLiveStatus() { return liveStatus; }

    public void setLiveStatus(Integer liveStatus) { this.liveStatus = liveStatus; }

    public String getServiceUrl() { return serviceUrl; }

    public void setServiceUrl(String serviceUrl) { this.serviceUrl = serviceUrl; }

    /**
     * Unlike the lazy list getters in the other reply models here, this returns the field as is.
     * Callers must check for null before iterating.
     */
    public List<GetCanReservePeriodTimeRep> getGetCanReservePeriodTimeReps() { return getCanReservePeriodTimeReps; }

    public void setGetCanReservePeriodTimeReps(List<GetCanReservePeriodTimeRep> getCanReservePeriodTimeReps) { this.getCanReservePeriodTimeReps = getCanReservePeriodTimeReps; }

}
