/*
 * Holds a parsed reply with an error message, a live status code and a list of store records, each
 * mapped by Gson from its @SerializedName key. Its list getter substitutes a stored empty list
 * when the key was absent, so callers can iterate without a null check and get the same list
 * object each time.
 */
package com.lanbevex.apiModel.foodsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.foodsearch.GetFoodStoreListByMapRep;

import java.util.ArrayList;
import java.util.List;

public class GetFoodStoreListByMapModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetFoodStoreListByMapReps")
    @Expose
    private List<GetFoodStoreListByMapRep> getFoodStoreListByMapReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * The empty list is assigned to the field before it is returned, so later gets return the same
     * instance and additions are kept.
     */
    public List<GetFoodStoreListByMapRep> getGetFoodStoreListByMapReps() {
        if (getFoodStoreListByMapReps == null) {
            getFoodStoreListByMapReps = new ArrayList<>();
        }
        return getFoodStoreListByMapReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Accepts null; the getter then rebuilds an empty list on demand.
     */
    public void setGetFoodStoreListByMapReps(List<GetFoodStoreListByMapRep> getFoodStoreListByMapReps) {
        this.getFoodStoreListByMapReps = getFoodStoreListByMapReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
