/*
 * Holds a JSON reply that Gson fills with an error message, a status number, a ServiceUrl string
 * and a list of GetCanReserveDateRep entries. Only the list getter adds logic, creating an empty
 * list on demand.
 */
package com.lanbevex.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.reserve.GetCanReserveDateRep;

import java.util.ArrayList;
import java.util.List;

public class GetCanReserveDateModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    /**
     * Kept as the raw string from the reply; nothing here checks or parses it as a URL.
     */
    @SerializedName("ServiceUrl")
    @Expose
    private String serviceUrl;

    @SerializedName("GetCanReserveDateReps")
    @Expose
    private List<GetCanReserveDateRep> getCanReserveDateReps = null;

    public String getErrorMsg() { return errorMsg; }

    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }

    public Integer getLiveStatus() { return liveStatus; }

    public void setLiveStatus(Integer liveStatus) { this.liveStatus = liveStatus; }

    public String getServiceUrl() { return serviceUrl; }

    public void setServiceUrl(String serviceUrl) { this.serviceUrl = serviceUrl; }

    /**
     * Returns the stored list, first creating and storing an empty ArrayList when the field is
     * null, for example after a reply without GetCanReserveDateReps. A loop over the result then
     * runs zero times instead of throwing.
     */
    public List<GetCanReserveDateRep> getGetCanReserveDateReps() {
        if (getCanReserveDateReps == null) {
            getCanReserveDateReps = new ArrayList<>();
        }
        return getCanReserveDateReps;
    }

    public void setGetCanReserveDateReps(List<GetCanReserveDateRep> getCanReserveDateReps) { this.getCanReserveDateReps = getCanReserveDateReps; }

}
