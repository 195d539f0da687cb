/*
 * Builds one question for sending while the user answers a questionnaire. It holds the question's
 * id, flags, kind, order and title as strings, plus the list of written answers. The answer list
 * is created empty on first read, so answers can be added through the getter without first setting
 * a list.
 */
package com.lanbevex.object.questionnaire;

import java.util.ArrayList;
import java.util.List;

public class WriteQuestionReq {

    private String fUNQuestionnaireQuestionID;
    private String isOther;
    private String isRequired;
    private String questionKind;
    /**
     * The order here is a String, while WriteAnswerReq keeps its sorting as an int; converting
     * between them is left to the caller.
     */
    private String sorting;
    private String title;
    /**
     * Null until the getter or setter first sets it.
     */
    private List<WriteAnswerReq> writeAnswerReqs = null;

    public String getFUNQuestionnaireQuestionID() {
        return fUNQuestionnaireQuestionID;
    }

    public String getIsOther() {
        return isOther;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public String getQuestionKind() {
        return questionKind;
    }

    public String getSorting() {
        return sorting;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Creates and stores an empty ArrayList on first call, so later calls return the same list,
     * and answers added to it stay with this question.
     */
    public List<WriteAnswerReq> getWriteAnswerReqs() {
        if (writeAnswerReqs == null) {
            writeAnswerReqs = new ArrayList<>();
        }
        return writeAnswerReqs;
    }

    public void setFUNQuestionnaireQuestionID(String fUNQuestionnaireQuestionID) {
        this.fUNQuestionnaireQuestionID = fUNQuestionnaireQuestionID;
    }

    public void setIsOther(String isOther) {
        this.isOther = isOther;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public void setQuestionKind(String questionKind) {
        this.questionKind = questionKind;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWriteAnswerReqs(List<WriteAnswerReq> writeAnswerReqs) {
        this.writeAnswerReqs = writeAnswerReqs;
    }

    /**
     * Reads and writes the same field as getFUNQuestionnaireQuestionID and
     * setFUNQuestionnaireQuestionID; either pair may be used.
     */
    public String getfUNQuestionnaireQuestionID() {
        return fUNQuestionnaireQuestionID;
    }

    public void setfUNQuestionnaireQuestionID(String fUNQuestionnaireQuestionID) {
        this.fUNQuestionnaireQuestionID = fUNQuestionnaireQuestionID;
    }
}
