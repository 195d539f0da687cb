/*
 * Holds one decoded reply with an error message, a status number and a list of
 * GetClientQuestionnaireRecordRewardRep entries, each filled by Gson from the JSON key in its
 * SerializedName annotation. The list getter makes an absent list read as an empty list.
 */
package com.lanbevex.apiModel.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.questionnaire.GetClientQuestionnaireRecordRewardRep;

import java.util.ArrayList;
import java.util.List;

public class GetStoreReserveSettingTableTimeModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetClientQuestionnaireRecordRewardReps")
    @Expose
    private List<GetClientQuestionnaireRecordRewardRep> getClientQuestionnaireRecordRewardReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * If the field is null, this assigns a fresh empty ArrayList and returns it. Callers then get
     * the same list object on every call until the setter replaces it.
     */
    public List<GetClientQuestionnaireRecordRewardRep> getGetClientQuestionnaireRecordRewardReps() {
        if (this.getClientQuestionnaireRecordRewardReps == null)
            this.getClientQuestionnaireRecordRewardReps = new ArrayList<>();
        return getClientQuestionnaireRecordRewardReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetClientQuestionnaireRecordRewardReps(List<GetClientQuestionnaireRecordRewardRep> getClientQuestionnaireRecordRewardReps) {
        this.getClientQuestionnaireRecordRewardReps = getClientQuestionnaireRecordRewardReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
