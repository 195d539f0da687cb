/*
 * Holds one decoded reply with an error message, a status number and a list of
 * QuestionnaireRewardRep entries, each filled by Gson from the JSON key in its SerializedName
 * annotation. The list has no empty default.
 */
package com.lanbevex.apiModel.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.questionnaire.QuestionnaireRewardRep;

import java.util.List;

public class WriteQuestionnaireModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("QuestionnaireRewardReps")
    @Expose
    private List<QuestionnaireRewardRep> questionnaireRewardReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * This returns the stored list unchanged, which is null when the reply had no
     * QuestionnaireRewardReps key. Callers must check for null before iterating.
     */
    public List<QuestionnaireRewardRep> getQuestionnaireRewardReps() {
        return questionnaireRewardReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setQuestionnaireRewardReps(List<QuestionnaireRewardRep> questionnaireRewardReps) {
        this.questionnaireRewardReps = questionnaireRewardReps;
    }

}
