/*
 * Maps one question from a questionnaire result, with its result answer options, from JSON through
 * Gson. It implements Parcelable, so the whole question, nested options included, can move between
 * Android components. writeToParcel and the Parcel constructor must share one order: seven
 * strings, then the options list. The list getter turns a null list into an empty one, and the
 * unparcelling constructor always makes a list, so a parcelled copy never holds null there.
 */
package com.lanbevex.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireQuestionResultRep implements Parcelable {

    @SerializedName("FUN_Questionnaire_ID")
    @Expose
    private String fUNQuestionnaireID;
    @SerializedName("FUN_QuestionnaireQuestion_ID")
    @Expose
    private String fUNQuestionnaireQuestionID;
    @SerializedName("IsOther")
    @Expose
    private String isOther;
    @SerializedName("IsRequired")
    @Expose
    private String isRequired;
    @SerializedName("QuestionKind")
    @Expose
    private String questionKind;
    /**
     * The key differs from the plain question record ("QuestionnaireAnswerResultReps"), so the two
     * classes cannot share JSON without renaming.
     */
    @SerializedName("QuestionnaireAnswerResultReps")
    @Expose
    private List<QuestionnaireAnswerResultRep> questionnaireAnswerResultReps = null;
    @SerializedName("Sorting")
    @Expose
    private String sorting;
    @SerializedName("Title")
    @Expose
    private String title;

    public String getFUNQuestionnaireID() {
        return fUNQuestionnaireID;
    }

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

    /**
     * Lazily stores and returns a new empty list when none is set, so callers get a list they can
     * change instead of null.
     */
    public List<QuestionnaireAnswerResultRep> getQuestionnaireAnswerResultReps() {
        if (questionnaireAnswerResultReps == null) {
            questionnaireAnswerResultReps = new ArrayList<>();
        }
        return questionnaireAnswerResultReps;
    }

    public String getSorting() {
        return sorting;
    }

    public String getTitle() {
        return title;
    }

    public void setFUNQuestionnaireID(String fUNQuestionnaireID) {
        this.fUNQuestionnaireID = fUNQuestionnaireID;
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

    /**
     * Setting null is allowed; the getter, or parcelling, puts an empty list in its place later.
     */
    public void setQuestionnaireAnswerResultReps(List<QuestionnaireAnswerResultRep> questionnaireAnswerResultReps) {
        this.questionnaireAnswerResultReps = questionnaireAnswerResultReps;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public QuestionnaireQuestionResultRep() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string order here (question id, questionnaire id, title, sorting, kind, required,
        // other) is the one the reading constructor follows; the list must stay last.
        dest.writeString(this.fUNQuestionnaireQuestionID);
        dest.writeString(this.fUNQuestionnaireID);
        dest.writeString(this.title);
        dest.writeString(this.sorting);
        dest.writeString(this.questionKind);
        dest.writeString(this.isRequired);
        dest.writeString(this.isOther);
        // writeList writes each option with its class name and its own writeToParcel, so reading
        // needs a class loader. A null list is written as a negative count and reads back as an
        // empty list.
        dest.writeList(this.questionnaireAnswerResultReps);
    }

    /**
     * Reads the seven strings in write order, then the list.
     */
    protected QuestionnaireQuestionResultRep(Parcel in) {
        this.fUNQuestionnaireQuestionID = in.readString();
        this.fUNQuestionnaireID = in.readString();
        this.title = in.readString();
        this.sorting = in.readString();
        this.questionKind = in.readString();
        this.isRequired = in.readString();
        this.isOther = in.readString();
        // readList adds into the list it is given, so the list must exist before the call or
        // reading would fail on null.
        this.questionnaireAnswerResultReps = new ArrayList<QuestionnaireAnswerResultRep>();
        // The option class's loader is passed so the framework can find
        // QuestionnaireAnswerResultRep and its CREATOR for each element.
        in.readList(this.questionnaireAnswerResultReps, QuestionnaireAnswerResultRep.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances; it calls the protected
     * Parcel constructor.
     */
    public static final Creator<QuestionnaireQuestionResultRep> CREATOR = new Creator<QuestionnaireQuestionResultRep>() {
        @Override
        public QuestionnaireQuestionResultRep createFromParcel(Parcel source) {
            return new QuestionnaireQuestionResultRep(source);
        }

        @Override
        public QuestionnaireQuestionResultRep[] newArray(int size) {
            // Returns an array of nulls of the asked length for the framework to fill.
            return new QuestionnaireQuestionResultRep[size];
        }
    };
}
