/*
 * Maps one message entry from JSON into seven strings, plus an extra record ID that is not
 * annotated for JSON, and passes all eight between components as a Parcelable. writeToParcel
 * writes them in a fixed order that ends with the record ID, and the Parcel constructor behind
 * CREATOR reads them back in the same order. equals is not overridden, so two copies of the same
 * message rebuilt from parcels are distinct objects and do not compare equal.
 */
package com.lanbevex.object.rep.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoryScoreRecordMsgRep implements Parcelable {

    @SerializedName("FUN_StoryScoreRecordMsg_ID")
    @Expose
    private String fUNStoryScoreRecordMsgID;
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    /**
     * The edit and delete permissions are kept as raw strings and are never parsed in this class,
     * so callers must compare the text themselves.
     */
    @SerializedName("IsCanEdit")
    @Expose
    private String isCanEdit;
    @SerializedName("IsCanDelete")
    @Expose
    private String isCanDelete;
    public  String FUN_StoryScoreRecord_ID;

    /**
     * Leaves every field null for Gson or the setters to fill.
     */
    public StoryScoreRecordMsgRep() {
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getFUNStoryScoreRecordMsgID() {
        return fUNStoryScoreRecordMsgID;
    }

    public String getFUN_StoryScoreRecord_ID() {
        return FUN_StoryScoreRecord_ID;
    }

    public String getImage() {
        return image;
    }

    public String getIsCanDelete() {
        return isCanDelete;
    }

    public String getIsCanEdit() {
        return isCanEdit;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFUNStoryScoreRecordMsgID(String fUNStoryScoreRecordMsgID) {
        this.fUNStoryScoreRecordMsgID = fUNStoryScoreRecordMsgID;
    }

    public void setFUN_StoryScoreRecord_ID(String FUN_StoryScoreRecord_ID) {
        this.FUN_StoryScoreRecord_ID = FUN_StoryScoreRecord_ID;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsCanDelete(String isCanDelete) {
        this.isCanDelete = isCanDelete;
    }

    public void setIsCanEdit(String isCanEdit) {
        this.isCanEdit = isCanEdit;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 3. 撰寫 Parcelable 的方法 writeToParcel，將你的物件序列化為一個Parcel物件 (封裝資料 "將物件扁平化")
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in exactly this order; the values carry no names, only
        // positions.
        dest.writeString(this.fUNStoryScoreRecordMsgID);
        dest.writeString(this.image);
        dest.writeString(this.name);
        dest.writeString(this.message);
        dest.writeString(this.createDate);
        dest.writeString(this.isCanEdit);
        dest.writeString(this.isCanDelete);
        // Written last, so it must also be read last; any new field placed after it must be added
        // after it on both sides.
        dest.writeString(this.FUN_StoryScoreRecord_ID);
    }

    /**
     * 2. 撰寫 Parcelable 的建構子，透過解序列化，將 Parcel 物件轉換成你的物件
     */
    protected StoryScoreRecordMsgRep(Parcel in) {
        this.fUNStoryScoreRecordMsgID = in.readString();
        this.image = in.readString();
        this.name = in.readString();
        this.message = in.readString();
        this.createDate = in.readString();
        this.isCanEdit = in.readString();
        this.isCanDelete = in.readString();
        this.FUN_StoryScoreRecord_ID = in.readString();
    }

    /**
     * 4. 為 Parcelable 產生一個靜態的成員變數 CREATOR ，它必須實作 Parcelable.Creator<T> 介面
     */
    public static final Parcelable.Creator<StoryScoreRecordMsgRep> CREATOR = new Parcelable.Creator<StoryScoreRecordMsgRep>() {
        @Override
        public StoryScoreRecordMsgRep createFromParcel(Parcel source) {
            return new StoryScoreRecordMsgRep(source);
        }

        @Override
        public StoryScoreRecordMsgRep[] newArray(int size) {
            return new StoryScoreRecordMsgRep[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
}
