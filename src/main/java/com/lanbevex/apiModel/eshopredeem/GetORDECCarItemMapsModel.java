/*
 * Holds a parsed server reply that carries an error message, a live status code, a store count and
 * two lists of result records. Gson fills the fields through the @SerializedName keys, and the
 * @Expose marks keep them in play when Gson is built to skip unmarked fields. Both list getters
 * create and store an empty list when the reply lacked that key, so callers can iterate or add
 * without a null check.
 */
package com.lanbevex.apiModel.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.eshopredeem.GetORDECCarItemMapsRep;
import com.lanbevex.object.rep.eshopredeem.OffORDECCarProductRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDECCarItemMapsModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Stays null until Gson finds the "GetORDECCarItemMapsReps" key or the setter runs, and the
     * getter below covers that null case.
     */
    @SerializedName("GetORDECCarItemMapsReps")
    @Expose
    private List<GetORDECCarItemMapsRep> getORDECCarItemMapsReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("OffORDECCarProductReps")
    @Expose
    private List<OffORDECCarProductRep> offORDECCarProductReps = null;
    /**
     * Kept as the raw string from the reply; nothing here parses it, so any conversion to a number
     * and its failure cases belong to the caller.
     */
    @SerializedName("StoreCount")
    @Expose
    private String storeCount;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Stores the new empty list back in the field, so items added to the returned list persist and
     * later calls return the same instance.
     */
    public List<GetORDECCarItemMapsRep> getGetORDECCarItemMapsReps() {
        if (getORDECCarItemMapsReps == null) {
            getORDECCarItemMapsReps = new ArrayList<>();
        }
        return getORDECCarItemMapsReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Same lazy rule as the other list getter: a reply without "OffORDECCarProductReps" yields an
     * empty, stored list rather than null.
     */
    public List<OffORDECCarProductRep> getOffORDECCarProductReps() {
        if (offORDECCarProductReps == null) {
            offORDECCarProductReps = new ArrayList<>();
        }
        return offORDECCarProductReps;
    }

    public String getStoreCount() {
        return storeCount;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Passing null is allowed; the next getter call then replaces it with a fresh empty list.
     */
    public void setGetORDECCarItemMapsReps(List<GetORDECCarItemMapsRep> getORDECCarItemMapsReps) {
        this.getORDECCarItemMapsReps = getORDECCarItemMapsReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setOffORDECCarProductReps(List<OffORDECCarProductRep> offORDECCarProductReps) {
        this.offORDECCarProductReps = offORDECCarProductReps;
    }

    public void setStoreCount(String storeCount) {
        this.storeCount = storeCount;
    }
}
