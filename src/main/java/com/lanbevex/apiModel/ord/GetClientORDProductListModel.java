/*
 * Holds a product-list response decoded by Gson, which fills each field from the JSON key named in
 * its @SerializedName; callers read the fields back through the getters. The three list fields
 * start null and are created empty on first read. A response that lacks those keys therefore still
 * yields lists that can be iterated and added to. Scalar fields stay null when their key is
 * absent, and every setter stores the reference it is given.
 */
package com.lanbevex.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.ord.ClientORDProductGroupRep;
import com.lanbevex.object.rep.ord.GetClientORDKindDTORep;
import com.lanbevex.object.rep.ord.GetClientORDPaymentKindRep;

import java.util.ArrayList;
import java.util.List;

public class GetClientORDProductListModel {
    /**
     * Left null until read. When the ClientORDProductGroupReps key is present, Gson replaces it
     * with the decoded array; otherwise the getter below puts an empty list in its place.
     */
    @Expose
    @SerializedName("ClientORDProductGroupReps")
    private List<ClientORDProductGroupRep> clientORDProductGroupReps = null;
    @Expose
    @SerializedName("CurrencyCode")
    private String currencyCode;
    /**
     * Amount kept as the raw JSON string, so parsing it as a number, and handling a failed parse,
     * is left to the caller.
     */
    @Expose
    @SerializedName("DeliveryStartCash")
    private String deliveryStartCash;
    @Expose
    @SerializedName("DeliveryType")
    private String deliveryType;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("GetClientORDKindDTOReps")
    private List<GetClientORDKindDTORep> getClientORDKindDTOReps = null;
    @Expose
    @SerializedName("GetClientORDPaymentKindReps")
    private List<GetClientORDPaymentKindRep> getClientORDPaymentKindReps = null;
    /**
     * Boxed Integer, so an absent LiveStatus key leaves it null; unboxing it into an int without a
     * null check throws NullPointerException.
     */
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("ServiceUrl")
    private String serviceUrl;

    /**
     * On the first call while the field is null, creates and stores an empty ArrayList, then
     * returns that same instance every time, so items a caller adds stay in this model.
     */
    public List<ClientORDProductGroupRep> getClientORDProductGroupReps() {
        if (clientORDProductGroupReps == null) {
            clientORDProductGroupReps = new ArrayList<>();
        }
        return clientORDProductGroupReps;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDeliveryStartCash() {
        return deliveryStartCash;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<GetClientORDKindDTORep> getGetClientORDKindDTOReps() {
        if (getClientORDKindDTOReps == null) {
            getClientORDKindDTOReps = new ArrayList<>();
        }
        return getClientORDKindDTOReps;
    }

    public List<GetClientORDPaymentKindRep> getGetClientORDPaymentKindReps() {
        if (getClientORDPaymentKindReps == null) {
            getClientORDPaymentKindReps = new ArrayList<>();
        }
        return getClientORDPaymentKindReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getServiceUrl() { return serviceUrl; }

    /**
     * Stores the given reference without copying; passing null is allowed, and the next getter
     * call puts a fresh empty list in its place.
     */
    public void setClientORDProductGroupReps(List<ClientORDProductGroupRep> clientORDProductGroupReps) {
        this.clientORDProductGroupReps = clientORDProductGroupReps;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDeliveryStartCash(String deliveryStartCash) { this.deliveryStartCash = deliveryStartCash; }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetClientORDKindDTOReps(List<GetClientORDKindDTORep> getClientORDKindDTOReps) {
        this.getClientORDKindDTOReps = getClientORDKindDTOReps;
    }

    public void setGetClientORDPaymentKindReps(List<GetClientORDPaymentKindRep> getClientORDPaymentKindReps) {
        this.getClientORDPaymentKindReps = getClientORDPaymentKindReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setServiceUrl(String serviceUrl) { this.serviceUrl = serviceUrl; }
}
