/*
 * Maps a reply holding ErrorMsg, LiveStatus and a list of ScoreRecordListRep items, with Gson
 * setting the fields and plain accessors exposing them. No defaults are applied, so every field
 * starts null until the JSON or a setter supplies it.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.ScoreRecordListRep;

import java.util.List;

public class GetScoreRecordListByStoreModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Callers must treat null and empty differently: null means the key was absent or null, and []
     * means an empty list.
     */
    @SerializedName("ScoreRecordListReps")
    @Expose
    private List<ScoreRecordListRep> scoreRecordListReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<ScoreRecordListRep> getScoreRecordListReps() {
        return scoreRecordListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setScoreRecordListReps(List<ScoreRecordListRep> scoreRecordListReps) {
        this.scoreRecordListReps = scoreRecordListReps;
    }

}
