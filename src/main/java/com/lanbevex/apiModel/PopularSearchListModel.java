/*
 * Maps one JSON response onto three fields by their SerializedName keys: an error message, a boxed
 * status number and a list of PopularSearchListRep entries. The setters only store the given
 * values.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.PopularSearchListRep;

import java.util.List;

public class PopularSearchListModel {
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    /**
     * Stays null when the PopularSearchListReps key is missing, while a JSON empty array gives an
     * empty list, so callers can tell "no key" from "no entries".
     */
    @Expose
    @SerializedName("PopularSearchListReps")
    private List<PopularSearchListRep> popularSearchListReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<PopularSearchListRep> getPopularSearchListReps() {
        return popularSearchListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setPopularSearchListReps(List<PopularSearchListRep> popularSearchListReps) {
        this.popularSearchListReps = popularSearchListReps;
    }
}
