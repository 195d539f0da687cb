/*
 * Holds a JSON reply that Gson fills with an error message, a status number, a ServiceUrl string
 * and a list of GetClientCanReserveDateRep entries. Each is exposed through a getter and a setter.
 */
package com.lanbevex.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.reserve.GetClientCanReserveDateRep;

import java.util.List;

public class GetClientCanReserveDateModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    /**
     * Stored exactly as received; an absent key leaves it null.
     */
    @SerializedName("ServiceUrl")
    @Expose
    private String serviceUrl;

    @SerializedName("GetClientCanReserveDateReps")
    @Expose
    private List<GetClientCanReserveDateRep> getClientCanReserveDateReps = null;

    public String getErrorMsg() { return errorMsg; }

    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }

    public Integer getLiveStatus() { return liveStatus; }

    public void setLiveStatus(Integer liveStatus) { this.liveStatus = liveStatus; }

    public String getServiceUrl() { return serviceUrl; }

    public void setServiceUrl(String serviceUrl) { this.serviceUrl = serviceUrl; }

    /**
     * Hands back the field itself. It is null when the reply had no GetClientCanReserveDateReps
     * key, and when present the caller can change it in place.
     */
    public List<GetClientCanReserveDateRep> getGetClientCanReserveDateReps() { return getClientCanReserveDateReps; }

    public void setGetClientCanReserveDateReps(List<GetClientCanReserveDateRep> getClientCanReserveDateReps) { this.getClientCanReserveDateReps = getClientCanReserveDateReps; }

}
