/*
 * Describes a questionnaire as received from JSON through Gson: its identifying keys, title, kind,
 * start and end times, several flag fields and the list of its questions. Every scalar value,
 * including the date-times and the Is flags, is stored as the string that came in, so comparison
 * and parsing fall to callers. The question list is created on first read when it is absent, so
 * callers can iterate it without a null check.
 */
package com.lanbevex.object.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClientQuestionnaireRep {

    @SerializedName("FUN_Questionnaire_ID")
    @Expose
    private String fUNQuestionnaireID;
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("QuestionnaireKind")
    @Expose
    private String questionnaireKind;
    @SerializedName("StartDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    /**
     * Flags are kept as text, not booleans; which strings count as true is decided elsewhere.
     */
    @SerializedName("IsOneTime")
    @Expose
    private String isOneTime;
    @SerializedName("IsCanWrite")
    @Expose
    private String isCanWrite;
    @SerializedName("Tip")
    @Expose
    private String tip;
    @SerializedName("IsWriteUserData")
    @Expose
    private String isWriteUserData;
    /**
     * This is null when the JSON lacks the key, because Gson then leaves the initializer's null in
     * place.
     */
    @SerializedName("QuestionnaireQuestionReps")
    @Expose
    private List<QuestionnaireQuestionRep> questionnaireQuestionReps = null;

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getFUNQuestionnaireID() {
        return fUNQuestionnaireID;
    }

    public String getIsCanWrite() {
        return isCanWrite;
    }

    public String getIsOneTime() {
        return isOneTime;
    }

    public String getIsWriteUserData() {
        return isWriteUserData;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getQuestionnaireKind() {
        return questionnaireKind;
    }

    /**
     * Replaces a null list with a new empty ArrayList and keeps it. Repeated calls return the same
     * list, and changes made through it stay in this object.
     */
    public List<QuestionnaireQuestionRep> getQuestionnaireQuestionReps() {
        if (questionnaireQuestionReps == null)
            questionnaireQuestionReps = new ArrayList<>();
        return questionnaireQuestionReps;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setFUNQuestionnaireID(String fUNQuestionnaireID) {
        this.fUNQuestionnaireID = fUNQuestionnaireID;
    }

    public void setIsCanWrite(String isCanWrite) {
        this.isCanWrite = isCanWrite;
    }

    public void setIsOneTime(String isOneTime) {
        this.isOneTime = isOneTime;
    }

    public void setIsWriteUserData(String isWriteUserData) {
        this.isWriteUserData = isWriteUserData;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setQuestionnaireKind(String questionnaireKind) {
        this.questionnaireKind = questionnaireKind;
    }

    /**
     * Stores the given reference as it is; setting null here makes the next getter call create a
     * fresh empty list.
     */
    public void setQuestionnaireQuestionReps(List<QuestionnaireQuestionRep> questionnaireQuestionReps) {
        this.questionnaireQuestionReps = questionnaireQuestionReps;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
