/*
 * Gson response holder for a final calculation request. It returns two lists at once: the car
 * entries (GetClientFinalCalculationORDECInfoCarRep) and FinalReportRep entries, plus a status, an
 * error message and a service URL. Both list getters create and store an empty ArrayList when the
 * field is null, so callers can iterate either list without a null check.
 */
package com.lanbevex.apiModel.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.eshopredeem.FinalReportRep;
import com.lanbevex.object.rep.eshopredeem.GetClientFinalCalculationORDECInfoCarRep;

import java.util.ArrayList;
import java.util.List;

public class GetClientFinalCalculationORDECInfoCarModel {

    @SerializedName("GetClientFinalCalculationORDECInfoCarReps")
    @Expose
    private List<GetClientFinalCalculationORDECInfoCarRep> getClientFinalCalculationORDECInfoCarReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("ServiceUrl")
    @Expose
    private String serviceUrl;

    @SerializedName("FinalReportReps")
    @Expose
    private List<FinalReportRep> finalReportReps = null;

    public List<GetClientFinalCalculationORDECInfoCarRep> getGetClientFinalCalculationORDECInfoCarReps() {
        // When the JSON has no "GetClientFinalCalculationORDECInfoCarReps" key, this replaces null
        // with a stored empty list. A second call returns the same instance.
        if(getClientFinalCalculationORDECInfoCarReps == null){
            getClientFinalCalculationORDECInfoCarReps = new ArrayList<>();
        }
        return getClientFinalCalculationORDECInfoCarReps;
    }

    public void setGetClientFinalCalculationORDECInfoCarReps(List<GetClientFinalCalculationORDECInfoCarRep> getClientFinalCalculationORDECInfoCarReps) {
        this.getClientFinalCalculationORDECInfoCarReps = getClientFinalCalculationORDECInfoCarReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public List<FinalReportRep> getFinalReportReps() {
        // Same lazy default as the car list, but kept separately, so one list can be empty while
        // the other has entries.
        if(finalReportReps == null){
            finalReportReps = new ArrayList<>();
        }
        return finalReportReps;
    }

    public void setFinalReportReps(List<FinalReportRep> finalReportReps) {
        // Passing null resets the field; the next get creates a new empty list.
        this.finalReportReps = finalReportReps;
    }
}
