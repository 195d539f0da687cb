/*
 * Holds one decoded reply with an error message, a status number and a list of
 * GetClientQuestionnaireListRep entries, each filled by Gson from the JSON key in its
 * SerializedName annotation. This list getter has no empty default, so a missing list comes back
 * as null.
 */
package com.lanbevex.apiModel.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.questionnaire.GetClientQuestionnaireListRep;

import java.util.List;

public class GetClientQuestionnaireListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetClientQuestionnaireListReps")
    @Expose
    private List<GetClientQuestionnaireListRep> getClientQuestionnaireListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * This returns the field as stored. If the reply had no GetClientQuestionnaireListReps key,
     * the result is null, and looping over it without a check throws NullPointerException.
     */
    public List<GetClientQuestionnaireListRep> getGetClientQuestionnaireListReps() {
        return getClientQuestionnaireListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetClientQuestionnaireListReps(List<GetClientQuestionnaireListRep> getClientQuestionnaireListReps) {
        this.getClientQuestionnaireListReps = getClientQuestionnaireListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
