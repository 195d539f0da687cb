/*
 * Holds a store-info service reply that Gson fills from JSON, with Lombok supplying most
 * accessors. Three list getters are written by hand so that they never return null. Each one swaps
 * a missing list for a new empty one on first call and stores it, so later calls, and any items a
 * caller adds, see that same list.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.GetClientStoreInfoRep;
import com.lanbevex.object.GetClientStoreServiceItemMapRep;
import com.lanbevex.object.GetClientStoreServiceTimeSettingRep;
import com.lanbevex.object.ScoreRecordListRep;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class GetClientStoreInfoModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetClientStoreInfoRep")
    @Expose
    private GetClientStoreInfoRep getClientStoreInfoRep;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ScoreRecordListReps")
    @Expose
    private List<ScoreRecordListRep> scoreRecordListReps = null;
    @SerializedName("GetClientStoreServiceItemMapReps")
    @Expose
    private List<GetClientStoreServiceItemMapRep> getClientStoreServiceItemMapReps = null;
    @SerializedName("GetClientStoreServiceTimeSettingReps")
    @Expose
    private List<GetClientStoreServiceTimeSettingRep> getClientStoreServiceTimeSettingReps = null;

    /**
     * Replaces the Lombok getter; if the reply had no such key, the first call stores and returns
     * a new empty list, and later calls return that same instance.
     */
    public List<GetClientStoreServiceItemMapRep> getGetClientStoreServiceItemMapReps() {
        if (getClientStoreServiceItemMapReps == null){
            getClientStoreServiceItemMapReps = new ArrayList<>();
        }
        return getClientStoreServiceItemMapReps;
    }

    /**
     * Same lazy pattern: null becomes a stored empty list, so a caller can loop over the result or
     * add items without a null check.
     */
    public List<GetClientStoreServiceTimeSettingRep> getGetClientStoreServiceTimeSettingReps() {
        if (getClientStoreServiceTimeSettingReps == null){
            getClientStoreServiceTimeSettingReps = new ArrayList<>();
        }
        return getClientStoreServiceTimeSettingReps;
    }

    /**
     * Same lazy pattern: when the reply had no score records, the caller gets a stored empty list,
     * and items added to it remain on this object.
     */
    public List<ScoreRecordListRep> getScoreRecordListReps() {
        if (scoreRecordListReps == null){
            scoreRecordListReps = new ArrayList<>();
        }
        return scoreRecordListReps;
    }
}
