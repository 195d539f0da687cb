/*
 * Holds one row of a questionnaire listing: the record and questionnaire IDs, the company and
 * store names, a cash amount, a creation date, reward and writability flags, a compare value, a
 * tip and a title. Gson maps it from JSON through the @SerializedName keys, and the Parcelable
 * methods let it pass between Android components. All eleven fields are strings, so amounts, dates
 * and flags are left unparsed for callers. writeToParcel and the Parcel constructor handle the
 * same eleven fields in the same order, and CREATOR links that constructor to the framework.
 */
package com.lanbevex.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetClientQuestionnaireListRep implements Parcelable {

    @SerializedName("FUN_QuestionnaireRecord_ID")
    @Expose
    private String fUNQuestionnaireRecordID;
    @SerializedName("FUN_Questionnaire_ID")
    @Expose
    private String fUNQuestionnaireID;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    /**
     * The cash amount is kept as text, with no numeric check or rounding here.
     */
    @SerializedName("Cash")
    @Expose
    private String cash;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("HaveReward")
    @Expose
    private String haveReward;
    /**
     * Stored as received; the class itself never compares it with anything.
     */
    @SerializedName("CompareValue")
    @Expose
    private String compareValue;
    @SerializedName("IsCanWrite")
    @Expose
    private String isCanWrite;
    @SerializedName("Tip")
    @Expose
    private String tip;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("StoreName")
    @Expose
    private String storeName;

    public String getCash() {
        return cash;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompareValue() {
        return compareValue;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getFUNQuestionnaireID() {
        return fUNQuestionnaireID;
    }

    public String getFUNQuestionnaireRecordID() {
        return fUNQuestionnaireRecordID;
    }

    public String getHaveReward() {
        return haveReward;
    }

    public String getIsCanWrite() {
        return isCanWrite;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompareValue(String compareValue) {
        this.compareValue = compareValue;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFUNQuestionnaireID(String fUNQuestionnaireID) {
        this.fUNQuestionnaireID = fUNQuestionnaireID;
    }

    public void setFUNQuestionnaireRecordID(String fUNQuestionnaireRecordID) {
        this.fUNQuestionnaireRecordID = fUNQuestionnaireRecordID;
    }

    public void setHaveReward(String haveReward) {
        this.haveReward = haveReward;
    }

    public void setIsCanWrite(String isCanWrite) {
        this.isCanWrite = isCanWrite;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int describeContents() {
        // Returns zero because the parcelled form holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fUNQuestionnaireRecordID);
        dest.writeString(this.fUNQuestionnaireID);
        dest.writeString(this.companyName);
        dest.writeString(this.cash);
        dest.writeString(this.createDate);
        dest.writeString(this.haveReward);
        dest.writeString(this.compareValue);
        dest.writeString(this.isCanWrite);
        dest.writeString(this.tip);
        dest.writeString(this.title);
        dest.writeString(this.storeName);
    }

    /**
     * Gson and code that builds the row through setters use this constructor; all fields start
     * null.
     */
    public GetClientQuestionnaireListRep() {
    }

    /**
     * Reads back what writeToParcel wrote, one readString per field; a field written as null comes
     * back as null.
     */
    protected GetClientQuestionnaireListRep(Parcel in) {
        this.fUNQuestionnaireRecordID = in.readString();
        this.fUNQuestionnaireID = in.readString();
        this.companyName = in.readString();
        this.cash = in.readString();
        this.createDate = in.readString();
        this.haveReward = in.readString();
        this.compareValue = in.readString();
        this.isCanWrite = in.readString();
        this.tip = in.readString();
        this.title = in.readString();
        this.storeName = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparcelling, and createFromParcel
     * hands the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<GetClientQuestionnaireListRep> CREATOR = new Parcelable.Creator<GetClientQuestionnaireListRep>() {
        @Override
        public GetClientQuestionnaireListRep createFromParcel(Parcel source) {
            return new GetClientQuestionnaireListRep(source);
        }

        @Override
        public GetClientQuestionnaireListRep[] newArray(int size) {
            // Gives the framework an array of the requested size with every slot null.
            return new GetClientQuestionnaireListRep[size];
        }
    };
}
