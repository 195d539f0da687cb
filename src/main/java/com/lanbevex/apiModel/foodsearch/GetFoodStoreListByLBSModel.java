/*
 * Holds a parsed reply with an error message, a live status code and a list of store records, each
 * mapped by Gson from its @SerializedName key. Its list getter never returns null: when the key
 * was absent it creates an empty list, stores it, and hands back that same instance on every later
 * call.
 */
package com.lanbevex.apiModel.foodsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.foodsearch.GetFoodStoreListByLBSRep;

import java.util.ArrayList;
import java.util.List;

public class GetFoodStoreListByLBSModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Null after parsing if the reply lacks this key; read it through the getter rather than the
     * field.
     */
    @SerializedName("GetFoodStoreListByLBSReps")
    @Expose
    private List<GetFoodStoreListByLBSRep> getFoodStoreListByLBSReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Writing the new list back to the field means additions made through the returned reference
     * persist.
     */
    public List<GetFoodStoreListByLBSRep> getGetFoodStoreListByLBSReps() {
        if (getFoodStoreListByLBSReps == null){
            getFoodStoreListByLBSReps = new ArrayList<>();
        }
        return getFoodStoreListByLBSReps;
    }

    /**
     * Boxed Integer, so an absent "LiveStatus" key gives null, and unboxing that null throws.
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetFoodStoreListByLBSReps(List<GetFoodStoreListByLBSRep> getFoodStoreListByLBSReps) {
        this.getFoodStoreListByLBSReps = getFoodStoreListByLBSReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
