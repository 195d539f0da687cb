/*
 * Holds one story score record decoded from JSON by Gson, along with its nested
 * StoryScoreRecordMsgRep messages, and passes it between Android components as a Parcelable. Gson
 * fills the annotated fields by their JSON names. writeToParcel and the Parcel constructor copy
 * every field, plus the local isShowAllMsg flag, in one fixed order, and CREATOR joins the two.
 * The message list getter never returns null: it creates an empty list on first access when none
 * was decoded or parcelled.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.home.StoryScoreRecordMsgRep;

import java.util.ArrayList;
import java.util.List;

public class StoryScoreRecordByInfoListRep implements Parcelable {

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

    public StoryScoreRecordByInfoListRep() {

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
     * Replaces a null list with an empty ArrayList and keeps it, so later calls return that same
     * instance and items added to it stay in the record.
     */
    public List<StoryScoreRecordMsgRep> getStoryScoreRecordMsgReps() {
        if(storyScoreRecordMsgReps == null) {
            storyScoreRecordMsgReps = new ArrayList<>();
        }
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
     * Accepts null; the next getStoryScoreRecordMsgReps call then swaps in a fresh empty list.
     */
    public void setStoryScoreRecordMsgReps(List<StoryScoreRecordMsgRep> storyScoreRecordMsgReps) {
        this.storyScoreRecordMsgReps = storyScoreRecordMsgReps;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * View state with no Gson annotation; it defaults to false and travels through parcelling as
     * the last byte.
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

    protected StoryScoreRecordByInfoListRep(Parcel in) {
        this.fUNStoryScoreRecordID = in.readString();
        this.userName = in.readString();
        this.photoURL = in.readString();
        this.score = in.readString();
        this.message = in.readString();
        this.createDate = in.readString();
        this.isCanEdit = in.readString();
        this.storyScoreRecordMsgReps = in.createTypedArrayList(StoryScoreRecordMsgRep.CREATOR);
        // Any non-zero byte reads as true, matching the 1 or 0 written above.
        this.isShowAllMsg = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances, for example when the record
     * is passed in an Intent or Bundle.
     */
    public static final Creator<StoryScoreRecordByInfoListRep> CREATOR = new Creator<StoryScoreRecordByInfoListRep>() {
        @Override
        public StoryScoreRecordByInfoListRep createFromParcel(Parcel source) {
            return new StoryScoreRecordByInfoListRep(source);
        }

        @Override
        public StoryScoreRecordByInfoListRep[] newArray(int size) {
            return new StoryScoreRecordByInfoListRep[size];
        }
    };
}
