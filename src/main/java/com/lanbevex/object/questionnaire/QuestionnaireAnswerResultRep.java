/*
 * Carries one answer option from a questionnaire result. It has the same five JSON keys as the
 * plain answer record, plus "IsAnswer" and "OtherAnswer". It implements Parcelable, so an instance
 * can travel between Android components. writeToParcel and the Parcel constructor must handle the
 * seven string fields in the same order, or values land in the wrong fields.
 */
package com.lanbevex.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionnaireAnswerResultRep implements Parcelable {
    @SerializedName("Answer")
    @Expose
    private String answer;
    @SerializedName("FUN_QuestionnaireAnswer_ID")
    @Expose
    private String fUNQuestionnaireAnswerID;
    @SerializedName("FUN_QuestionnaireQuestion_ID")
    @Expose
    private String fUNQuestionnaireQuestionID;
    @SerializedName("IsOther")
    @Expose
    private String isOther;
    @SerializedName("Sorting")
    @Expose
    private String sorting;
    @SerializedName("IsAnswer")
    @Expose
    private String isAnswer;
    /**
     * Free text that goes with the option; like every field here it may be null when the JSON
     * lacks the key, and Parcel carries the null through.
     */
    @SerializedName("OtherAnswer")
    @Expose
    private String otherAnswer;

    /**
     * @return The Answer
     */
    public String getAnswer() {
        return answer;
    }

    public String getFUNQuestionnaireAnswerID() {
        return fUNQuestionnaireAnswerID;
    }

    public String getFUNQuestionnaireQuestionID() {
        return fUNQuestionnaireQuestionID;
    }

    public String getIsAnswer() {
        return isAnswer;
    }

    public String getIsOther() {
        return isOther;
    }

    public String getOtherAnswer() {
        return otherAnswer;
    }

    public String getSorting() {
        return sorting;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setFUNQuestionnaireAnswerID(String fUNQuestionnaireAnswerID) {
        this.fUNQuestionnaireAnswerID = fUNQuestionnaireAnswerID;
    }

    public void setFUNQuestionnaireQuestionID(String fUNQuestionnaireQuestionID) {
        this.fUNQuestionnaireQuestionID = fUNQuestionnaireQuestionID;
    }

    public void setIsAnswer(String isAnswer) {
        this.isAnswer = isAnswer;
    }

    public void setIsOther(String isOther) {
        this.isOther = isOther;
    }


    public void setOtherAnswer(String otherAnswer) {
        this.otherAnswer = otherAnswer;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * The no-argument constructor lets Gson and callers build an empty instance; the Parcel
     * constructor below is kept apart for unparcelling.
     */
    public QuestionnaireAnswerResultRep() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is answer id, question id, answer, sorting, isOther, isAnswer,
        // otherAnswer, not the order the fields are declared in; a new field must go at the same
        // spot here and in the reading constructor.
        dest.writeString(this.fUNQuestionnaireAnswerID);
        dest.writeString(this.fUNQuestionnaireQuestionID);
        dest.writeString(this.answer);
        dest.writeString(this.sorting);
        dest.writeString(this.isOther);
        dest.writeString(this.isAnswer);
        dest.writeString(this.otherAnswer);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; Parcel stores no field
     * names, so position alone decides which value goes where.
     */
    protected QuestionnaireAnswerResultRep(Parcel in) {
        this.fUNQuestionnaireAnswerID = in.readString();
        this.fUNQuestionnaireQuestionID = in.readString();
        this.answer = in.readString();
        this.sorting = in.readString();
        this.isOther = in.readString();
        this.isAnswer = in.readString();
        this.otherAnswer = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object from
     * a Parcel, so the name and modifiers must stay as they are.
     */
    public static final Creator<QuestionnaireAnswerResultRep> CREATOR = new Creator<QuestionnaireAnswerResultRep>() {
        @Override
        public QuestionnaireAnswerResultRep createFromParcel(Parcel source) {
            return new QuestionnaireAnswerResultRep(source);
        }

        @Override
        public QuestionnaireAnswerResultRep[] newArray(int size) {
            // Gives back an array of the asked size whose slots are all null; the framework fills
            // them.
            return new QuestionnaireAnswerResultRep[size];
        }
    };
}
