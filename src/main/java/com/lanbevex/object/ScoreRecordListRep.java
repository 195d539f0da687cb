/*
 * One rating entry with user name, photo, score, message, date, edit flag and nested reply
 * messages. Gson maps it from JSON, and it moves between Android components as a Parcelable. It
 * also keeps a local isShowAllMsg flag that the JSON keys do not fill but that survives parceling.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, or values
 * land in the wrong fields.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.home.StoryScoreRecordMsgRep;

import java.util.List;

public class ScoreRecordListRep implements Parcelable {

    @SerializedName("FUN_StoryScoreRecord_ID")
    @Expose
    private String fUNStoryScoreRecordID;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("PhotoURL")
    @Expose
    private String photoURL;
    /**
     * The score arrives as a string, unlike the int in ScoreObject, so it must be parsed before
     * any arithmetic.
     */
    @SerializedName("Score")
    @Expose
    private String score;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    /**
     * IsCanEdit is a string, not a boolean, so callers compare its text.
     */
    @SerializedName("IsCanEdit")
    @Expose
    private String isCanEdit;
    /**
     * Stays null when the JSON lacks the key.
     */
    @SerializedName("StoryScoreRecordMsgReps")
    @Expose
    private List<StoryScoreRecordMsgRep> storyScoreRecordMsgReps = null;

    /**
     * Has no SerializedName or Expose, so a Gson set to honour Expose skips it. It holds local
     * display state and starts false.
     */
    private boolean isShowAllMsg = false;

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

    public List<StoryScoreRecordMsgRep> getStoryScoreRecordMsgReps() {
        return storyScoreRecordMsgReps;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Reports the local flag last set with setShowAllMsg, or false.
     */
    public boolean isShowAllMsg() {
        return isShowAllMsg;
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

    public void setShowAllMsg(boolean showAllMsg) {
        isShowAllMsg = showAllMsg;
    }

    public void setStoryScoreRecordMsgReps(List<StoryScoreRecordMsgRep> storyScoreRecordMsgReps) {
        this.storyScoreRecordMsgReps = storyScoreRecordMsgReps;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public ScoreRecordListRep() {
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
        // Each message must be Parcelable. A null list is written as a marker that
        // createTypedArrayList reads back as null.
        dest.writeTypedList(this.storyScoreRecordMsgReps);
        // The flag is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isShowAllMsg ? (byte) 1 : (byte) 0);
    }

    protected ScoreRecordListRep(Parcel in) {
        this.fUNStoryScoreRecordID = in.readString();
        this.userName = in.readString();
        this.photoURL = in.readString();
        this.score = in.readString();
        this.message = in.readString();
        this.createDate = in.readString();
        this.isCanEdit = in.readString();
        // Uses the message type's CREATOR to rebuild each element, read from the same slot where
        // writeToParcel wrote the list.
        this.storyScoreRecordMsgReps = in.createTypedArrayList(StoryScoreRecordMsgRep.CREATOR);
        // Any nonzero byte reads back as true.
        this.isShowAllMsg = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR by name to rebuild single entries and arrays of them.
     */
    public static final Parcelable.Creator<ScoreRecordListRep> CREATOR = new Parcelable.Creator<ScoreRecordListRep>() {
        @Override
        public ScoreRecordListRep createFromParcel(Parcel source) {
            return new ScoreRecordListRep(source);
        }

        @Override
        public ScoreRecordListRep[] newArray(int size) {
            return new ScoreRecordListRep[size];
        }
    };
}
