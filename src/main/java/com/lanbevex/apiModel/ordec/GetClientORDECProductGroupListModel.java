/*
 * Holds one decoded reply with a currency code, an error message, a status number, a service URL
 * string and a list of ClientORDECProductGroupRep entries. Gson reads each field from the JSON key
 * in its SerializedName annotation. Only the list has a non-null default, and it is created on
 * first read.
 */
package com.lanbevex.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ordec.ClientORDECProductGroupRep;

import java.util.ArrayList;
import java.util.List;

public class GetClientORDECProductGroupListModel {

    @SerializedName("CurrencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Starts as null and stays null after decoding if the key is missing. Read it through the
     * getter to get the empty-list default.
     */
    @SerializedName("ClientORDECProductGroupReps")
    @Expose
    private List<ClientORDECProductGroupRep> clientORDECProductGroupReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ServiceUrl")
    @Expose
    private String serviceUrl;

    /**
     * On the first read with no list held, this creates and stores an empty ArrayList, so repeated
     * calls return the same list object. Passing null to the setter brings back the empty default
     * on the next read.
     */
    public List<ClientORDECProductGroupRep> getClientORDECProductGroupReps() {
        if (this.clientORDECProductGroupReps == null)
            this.clientORDECProductGroupReps = new ArrayList<>();
        return clientORDECProductGroupReps;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setClientORDECProductGroupReps(List<ClientORDECProductGroupRep> clientORDECProductGroupReps) {
        this.clientORDECProductGroupReps = clientORDECProductGroupReps;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }
}
