/*
 * Maps one answer option of a questionnaire question from JSON through Gson, pairing each field
 * with the exact key in its SerializedName annotation. The Expose marks matter when the Gson
 * instance is built to skip unmarked fields, and here every field is marked. All values, flags and
 * order included, stay as raw strings, and nothing is parsed or checked.
 */
package com.lanbevex.object.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionnaireAnswerRep {

    /**
     * The JSON key must match "Answer" exactly, case included, or Gson leaves this field null.
     */
    @SerializedName("Answer")
    @Expose
    private String answer;
    @SerializedName("FUN_QuestionnaireAnswer_ID")
    @Expose
    private String fUNQuestionnaireAnswerID;
    /**
     * The id of the question this option belongs to, so one option can be matched back to its
     * parent question record.
     */
    @SerializedName("FUN_QuestionnaireQuestion_ID")
    @Expose
    private String fUNQuestionnaireQuestionID;
    /**
     * Kept as text as the JSON sends it; the class gives it no boolean meaning.
     */
    @SerializedName("IsOther")
    @Expose
    private String isOther;
    /**
     * Order is held as a string, so sorting these values as text would put "10" before "2"; parse
     * them first for numeric order.
     */
    @SerializedName("Sorting")
    @Expose
    private String sorting;

    /**
     * 
     * @return
     *     The answer
     */
    public String getAnswer() {
        return answer;
    }

    /**
     * 
     * @return
     *     The fUNQuestionnaireAnswerID
     */
    public String getFUNQuestionnaireAnswerID() {
        return fUNQuestionnaireAnswerID;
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
     *     The sorting
     */
    public String getSorting() {
        return sorting;
    }

    /**
     * 
     * @param answer
     *     The Answer
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * 
     * @param fUNQuestionnaireAnswerID
     *     The FUN_QuestionnaireAnswer_ID
     */
    public void setFUNQuestionnaireAnswerID(String fUNQuestionnaireAnswerID) {
        this.fUNQuestionnaireAnswerID = fUNQuestionnaireAnswerID;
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
     * @param sorting
     *     The Sorting
     */
    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

}
