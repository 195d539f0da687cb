/*
 * Mirrors StoryScoreRecordByInfoListRep field for field: Gson fills the annotated fields from
 * JSON, and the Parcelable methods copy them, plus the isShowAllMsg flag, in one fixed order.
 * Unlike that type, the message list getter returns the stored reference as is. It can therefore
 * be null both after decoding JSON without StoryScoreRecordMsgReps and after unparcelling a record
 * whose list was null.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.home.StoryScoreRecordMsgRep;

import java.util.List;

public class StoryScoreRecordListRep implements Parcelable {

    @Expose
    @SerializedName("FUN_StoryScoreRecord_ID")
    private String fUNStoryScoreRecordID;

    @Expose
    @SerializedName("UserName")
    private String userName;

    @Expose
    @SerializedName("PhotoURL")
    private String photoURL;

    @Expose
    @SerializedName("Score")
    private String score;

    @Expose
    @SerializedName("Message")
    private String message;

    @Expose
    @SerializedName("CreateDate")
    private String createDate;

    @Expose
    @SerializedName("IsCanEdit")
    private String isCanEdit;

    @Expose
    @SerializedName("StoryScoreRecordMsgReps")
    private List<StoryScoreRecordMsgRep> storyScoreRecordMsgReps = null;

    public StoryScoreRecordListRep() {

    }

    public String getCreateDate() {
        return createDate;
    }

    public String getFUNStoryScoreRecordID() {
        return fUNStoryScoreRecordID;
    }

    public String getIsCanEdit() {
        return isCanEdit;
    }

    public String getMessage() {
        return message;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public String getScore() {
        return score;
    }

    /**
     * Returns null when no list was decoded, set or parcelled, so callers must check before
     * iterating or adding.
     */
    public List<StoryScoreRecordMsgRep> getStoryScoreRecordMsgReps() {
        return storyScoreRecordMsgReps;
    }

    public String getUserName() {
        return userName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFUNStoryScoreRecordID(String fUNStoryScoreRecordID) {
        this.fUNStoryScoreRecordID = fUNStoryScoreRecordID;
    }

    public void setIsCanEdit(String isCanEdit) {
        this.isCanEdit = isCanEdit;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Stores the reference itself, so later changes to the caller's list show up in this record.
     */
    public void setStoryScoreRecordMsgReps(List<StoryScoreRecordMsgRep> storyScoreRecordMsgReps) {
        this.storyScoreRecordMsgReps = storyScoreRecordMsgReps;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Not annotated for Gson; it defaults to false and survives parcelling as a single byte, 1 for
     * true and 0 for false.
     */
    private boolean isShowAllMsg = false;
    public boolean isShowAllMsg() {
        return isShowAllMsg;
    }

    public void setShowAllMsg(boolean showAllMsg) {
        isShowAllMsg = showAllMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fUNStoryScoreRecordID);
        dest.writeString(this.userName);
        dest.writeString(this.photoURL);
        dest.writeString(this.score);
        dest.writeString(this.message);
        dest.writeString(this.createDate);
        dest.writeString(this.isCanEdit);
        dest.writeTypedList(this.storyScoreRecordMsgReps);
        dest.writeByte(this.isShowAllMsg ? (byte) 1 : (byte) 0);
    }

    protected StoryScoreRecordListRep(Parcel in) {
        this.fUNStoryScoreRecordID = in.readString();
        this.userName = in.readString();
        this.photoURL = in.readString();
        this.score = in.readString();
        this.message = in.readString();
        this.createDate = in.readString();
        this.isCanEdit = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so a missing list
        // round-trips as null rather than as an empty list.
        this.storyScoreRecordMsgReps = in.createTypedArrayList(StoryScoreRecordMsgRep.CREATOR);
        this.isShowAllMsg = in.readByte() != 0;
    }

    /**
     * Required static creator that Android uses by name to rebuild records; newArray serves
     * parcelled arrays of this type.
     */
    public static final Creator<StoryScoreRecordListRep> CREATOR = new Creator<StoryScoreRecordListRep>() {
        @Override
        public StoryScoreRecordListRep createFromParcel(Parcel source) {
            return new StoryScoreRecordListRep(source);
        }

        @Override
        public StoryScoreRecordListRep[] newArray(int size) {
            return new StoryScoreRecordListRep[size];
        }
    };
}
