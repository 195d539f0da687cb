/*
 * Carries a filled-in questionnaire: the questionnaire's identifying fields and schedule, the
 * respondent's name, phone, gender, email and birthday, and the list of per-question results. Gson
 * fills it from JSON by the @SerializedName keys, and it also passes between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must stay in step: they handle fourteen
 * strings in a fixed order, then the nested result list, which goes through
 * QuestionnaireQuestionResultRep's own Parcelable code. The getter for the result list turns null
 * into an empty list, which changes what a later Parcel write contains.
 */
package com.lanbevex.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClientQuestionnaireResultRep implements Parcelable {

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
    @SerializedName("IsOneTime")
    @Expose
    private String isOneTime;
    /**
     * Respondent details are plain strings; birthday is not parsed into a date here.
     */
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Birthday")
    @Expose
    private String birthday;
    @SerializedName("IsWriteUserData")
    @Expose
    private String isWriteUserData;
    /**
     * Starts null, and stays null when the JSON omits the key, until the getter or the setter
     * changes it.
     */
    @SerializedName("QuestionnaireQuestionResultReps")
    @Expose
    private List<QuestionnaireQuestionResultRep> questionnaireQuestionResultReps = null;

    public String getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getFUNQuestionnaireID() {
        return fUNQuestionnaireID;
    }

    public String getGender() {
        return gender;
    }

    public String getIsOneTime() {
        return isOneTime;
    }

    public String getIsWriteUserData() {
        return isWriteUserData;
    }

    public String getName() {
        return name;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getPhone() {
        return phone;
    }

    public String getQuestionnaireKind() {
        return questionnaireKind;
    }

    /**
     * Creates and keeps an empty ArrayList when the field is null. The list returned is the field
     * itself, so adding to it changes this object and what writeToParcel later writes.
     */
    public List<QuestionnaireQuestionResultRep> getQuestionnaireQuestionResultReps() {
        if (questionnaireQuestionResultReps == null)
            questionnaireQuestionResultReps = new ArrayList<>();
        return questionnaireQuestionResultReps;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setFUNQuestionnaireID(String fUNQuestionnaireID) {
        this.fUNQuestionnaireID = fUNQuestionnaireID;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsOneTime(String isOneTime) {
        this.isOneTime = isOneTime;
    }

    public void setIsWriteUserData(String isWriteUserData) {
        this.isWriteUserData = isWriteUserData;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuestionnaireKind(String questionnaireKind) {
        this.questionnaireKind = questionnaireKind;
    }

    public void setQuestionnaireQuestionResultReps(List<QuestionnaireQuestionResultRep> questionnaireQuestionResultReps) {
        this.questionnaireQuestionResultReps = questionnaireQuestionResultReps;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fUNQuestionnaireID);
        dest.writeString(this.oRGCompanyID);
        dest.writeString(this.oRGStoreID);
        dest.writeString(this.title);
        dest.writeString(this.questionnaireKind);
        dest.writeString(this.startDateTime);
        dest.writeString(this.endDateTime);
        dest.writeString(this.isOneTime);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.gender);
        dest.writeString(this.email);
        dest.writeString(this.birthday);
        dest.writeString(this.isWriteUserData);
        // writeTypedList records the list size and then each element. A null list is written as a
        // size of -1, which createTypedArrayList turns back into null, while an empty list comes
        // back empty.
        dest.writeTypedList(this.questionnaireQuestionResultReps);
    }

    public ClientQuestionnaireResultRep() {
    }

    /**
     * Mirrors writeToParcel: name is the ninth string in both. Dropping one earlier read would put
     * the phone value into name and misalign the later list read.
     */
    protected ClientQuestionnaireResultRep(Parcel in) {
        this.fUNQuestionnaireID = in.readString();
        this.oRGCompanyID = in.readString();
        this.oRGStoreID = in.readString();
        this.title = in.readString();
        this.questionnaireKind = in.readString();
        this.startDateTime = in.readString();
        this.endDateTime = in.readString();
        this.isOneTime = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.gender = in.readString();
        this.email = in.readString();
        this.birthday = in.readString();
        this.isWriteUserData = in.readString();
        // Uses the element type's CREATOR to rebuild each item, so QuestionnaireQuestionResultRep
        // must keep a compatible public CREATOR.
        this.questionnaireQuestionResultReps = in.createTypedArrayList(QuestionnaireQuestionResultRep.CREATOR);
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<ClientQuestionnaireResultRep> CREATOR = new Parcelable.Creator<ClientQuestionnaireResultRep>() {
        @Override
        public ClientQuestionnaireResultRep createFromParcel(Parcel source) {
            return new ClientQuestionnaireResultRep(source);
        }

        @Override
        public ClientQuestionnaireResultRep[] newArray(int size) {
            return new ClientQuestionnaireResultRep[size];
        }
    };
}
