/*
 * Holds one story entry that Gson maps from JSON: title, content, score count, an appendix-type
 * ID, a path, creation date, company name and path, reach values and dimensions, all as Strings.
 * equals and hashCode use only fUNStoryID, so lists and sets treat entries sharing that ID as the
 * same story. The class writes its thirteen fields to an Android Parcel, and the protected
 * constructor reads them back in the same order.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoryListByLBSRep implements Parcelable {

    @Expose
    @SerializedName("FUN_Story_ID")
    private String fUNStoryID;
    @Expose
    @SerializedName("Title")
    private String title; // 標題
    @Expose
    @SerializedName("Content")
    private String content; // 內容
    @Expose
    @SerializedName("ScoreQuantity")
    private String scoreQuantity;
    /**
     * Kept as the raw string from the response; nothing in this class interprets it.
     */
    @Expose
    @SerializedName("SYS_ContentAppendixType_ID")
    private String sYSContentAppendixTypeID;
    @Expose
    @SerializedName("Path")
    private String path;
    @Expose
    @SerializedName("CreateDate")
    private String createDate;

    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    @Expose
    @SerializedName("CompanyPath")
    private String companyPath;
    @Expose
    @SerializedName("Reach")
    private String reach;
    /**
     * Holds the flag as text; no conversion to boolean happens in this class.
     */
    @Expose
    @SerializedName("IsShowReach")
    private String isShowReach;
    /**
     * Width and Height arrive and stay as strings; any arithmetic on them needs parsing first,
     * which this class does not do.
     */
    @Expose
    @SerializedName("Width")
    private String width;
    @Expose
    @SerializedName("Height")
    private String height;

    /**
     * Leaves every field null until Gson or the setters fill them.
     */
    public StoryListByLBSRep() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        StoryListByLBSRep other = (StoryListByLBSRep) obj;
        String id = this.fUNStoryID;
        String otherid = other.fUNStoryID;

        // Two entries without FUN_Story_ID compare equal; an entry with an ID never equals one
        // without.
        if (id != null) {
            return id.equals(otherid);
        } else {
            if (otherid == null) {
                return true;
            }
        }

        return false;
    }


    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPath() {
        return companyPath;
    }


    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }


    public String getFUNStoryID() {
        return fUNStoryID;
    }

    public String getHeight() {
        return height;
    }

    public String getIsShowReach() {
        return isShowReach;
    }

    public String getPath() {
        return path;
    }

    public String getReach() {
        return reach;
    }

    public String getSYSContentAppendixTypeID() {
        return sYSContentAppendixTypeID;
    }

    public String getScoreQuantity() {
        return scoreQuantity;
    }

    public String getTitle() {
        return title;
    }

    public String getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the hash comes from the ID alone, and is 0 when the ID is null.
        if (this.fUNStoryID != null) {
            return this.fUNStoryID.hashCode();
        }

        return 0;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyPath(String companyPath) {
        this.companyPath = companyPath;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }


    public void setFUNStoryID(String fUNStoryID) {
        this.fUNStoryID = fUNStoryID;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIsShowReach(String isShowReach) {
        this.isShowReach = isShowReach;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setReach(String reach) {
        this.reach = reach;
    }

    public void setSYSContentAppendixTypeID(String sYSContentAppendixTypeID) {
        this.sYSContentAppendixTypeID = sYSContentAppendixTypeID;
    }

    public void setScoreQuantity(String scoreQuantity) {
        this.scoreQuantity = scoreQuantity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Thirteen strings go out in a fixed order; the Parcel constructor reads by position, so a
        // field added or moved here must be moved there too, or later fields receive shifted
        // values.
        dest.writeString(this.fUNStoryID);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.scoreQuantity);
        dest.writeString(this.sYSContentAppendixTypeID);
        dest.writeString(this.path);
        dest.writeString(this.createDate);

        dest.writeString(this.companyName);
        dest.writeString(this.companyPath);
        dest.writeString(this.reach);
        dest.writeString(this.isShowReach);
        dest.writeString(this.width);
        dest.writeString(this.height);
    }

    /**
     * Reads the thirteen strings in exactly the order writeToParcel wrote them; since all are
     * strings, a mismatch would not throw but would put values into the wrong fields.
     */
    protected StoryListByLBSRep(Parcel in) {
        this.fUNStoryID = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.scoreQuantity = in.readString();
        this.sYSContentAppendixTypeID = in.readString();
        this.path = in.readString();
        this.createDate = in.readString();
        this.companyName = in.readString();
        this.companyPath = in.readString();
        this.reach = in.readString();
        this.isShowReach = in.readString();
        this.width = in.readString();
        this.height = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances; newArray supplies the typed array for
     * parcelled lists.
     */
    public static final Parcelable.Creator<StoryListByLBSRep> CREATOR = new Parcelable.Creator<StoryListByLBSRep>() {
        @Override
        public StoryListByLBSRep createFromParcel(Parcel source) {
            return new StoryListByLBSRep(source);
        }

        @Override
        public StoryListByLBSRep[] newArray(int size) {
            return new StoryListByLBSRep[size];
        }
    };
}
