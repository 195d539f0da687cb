/*
 * Maps one questionnaire question from JSON through Gson, together with its list of answer
 * options. Each field takes the JSON key in its SerializedName; the id, flags, kind, order and
 * title stay as strings. The options list starts null, and its getter swaps in an empty list on
 * first read so callers can iterate or add without a null check.
 */
package com.lanbevex.object.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireQuestionRep {

    /**
     * The id of the questionnaire that owns the question, which groups several question records
     * under one survey.
     */
    @SerializedName("FUN_Questionnaire_ID")
    @Expose
    private String fUNQuestionnaireID;
    @SerializedName("FUN_QuestionnaireQuestion_ID")
    @Expose
    private String fUNQuestionnaireQuestionID;
    @SerializedName("IsOther")
    @Expose
    private String isOther;
    /**
     * The required flag comes as text and is handed back unchanged; the meaning of its values is
     * left to the caller.
     */
    @SerializedName("IsRequired")
    @Expose
    private String isRequired;
    /**
     * The question kind stays the raw JSON string; turning it into a display type happens outside
     * this class.
     */
    @SerializedName("QuestionKind")
    @Expose
    private String questionKind;
    @SerializedName("QuestionnaireAnswerReps")
    @Expose
    private List<QuestionnaireAnswerRep> questionnaireAnswerReps = null;
    @SerializedName("Sorting")
    @Expose
    private String sorting;
    @SerializedName("Title")
    @Expose
    private String title;

    /**
     * 
     * @return
     *     The fUNQuestionnaireID
     */
    public String getFUNQuestionnaireID() {
        return fUNQuestionnaireID;
    }

    /**
     * 
     * @return
     *     The fUNQuestionnaireQuestionID
     */
    public String getFUNQuestionnaireQuestionID() {
        return fUNQuestionnaireQuestionID;
    }

    /**
     * 
     * @return
     *     The isOther
     */
    public String getIsOther() {
        return isOther;
    }

    /**
     * 
     * @return
     *     The isRequired
     */
    public String getIsRequired() {
        return isRequired;
    }

    /**
     * 
     * @return
     *     The questionKind
     */
    public String getQuestionKind() {
        return questionKind;
    }

    /**
     * 
     * @return
     *     The questionnaireAnswerReps
     */
    public List<QuestionnaireAnswerRep> getQuestionnaireAnswerReps() {
        // On a null list, creates an empty ArrayList and stores it. Later calls then return that
        // same list, and whatever a caller adds to it stays with this question.
        if (questionnaireAnswerReps == null) {
            questionnaireAnswerReps = new ArrayList<>();
        }
        return questionnaireAnswerReps;
    }

    /**
     * 
     * @return
     *     The sorting
     */
    public String getSorting() {
        return sorting;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param fUNQuestionnaireID
     *     The FUN_Questionnaire_ID
     */
    public void setFUNQuestionnaireID(String fUNQuestionnaireID) {
        this.fUNQuestionnaireID = fUNQuestionnaireID;
    }

    /**
     * 
     * @param fUNQuestionnaireQuestionID
     *     The FUN_QuestionnaireQuestion_ID
     */
    public void setFUNQuestionnaireQuestionID(String fUNQuestionnaireQuestionID) {
        this.fUNQuestionnaireQuestionID = fUNQuestionnaireQuestionID;
    }

    /**
     * 
     * @param isOther
     *     The IsOther
     */
    public void setIsOther(String isOther) {
        this.isOther = isOther;
    }

    /**
     * 
     * @param isRequired
     *     The IsRequired
     */
    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    /**
     * 
     * @param questionKind
     *     The QuestionKind
     */
    public void setQuestionKind(String questionKind) {
        this.questionKind = questionKind;
    }

    /**
     * 
     * @param questionnaireAnswerReps
     *     The QuestionnaireAnswerReps
     */
    public void setQuestionnaireAnswerReps(List<QuestionnaireAnswerRep> questionnaireAnswerReps) {
        // Accepts null as well; a later get then replaces it with a new empty list.
        this.questionnaireAnswerReps = questionnaireAnswerReps;
    }

    /**
     * 
     * @param sorting
     *     The Sorting
     */
    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    /**
     * 
     * @param title
     *     The Title
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
