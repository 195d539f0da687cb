/*
 * Holds one story entry that Gson maps from JSON, with the fields of the location-based story
 * class plus favourite status, distance and five level values, and adds client-side state the
 * response never fills: two local path strings, three ints named for image and layout sizes, and a
 * read flag. Equality and hashing use fUNStoryID alone, so new StoryListRep(id) works as a lookup
 * key for indexOf or contains on a list of full entries. All twenty-six fields, client-side ones
 * included, go through the Parcel in one fixed order, so that state survives parcelling.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoryListRep implements Parcelable {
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
    @Expose
    @SerializedName("SYS_ContentAppendixType_ID")
    private String sYSContentAppendixTypeID;
    @Expose
    @SerializedName("Path")
    private String path;
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    /**
     * The key is lowercase isFavorite, unlike the capitalised keys around it; renaming it to match
     * the others would stop Gson filling this field from the response.
     */
    @Expose
    @SerializedName("isFavorite")
    private String isFavorite;
    @Expose
    @SerializedName("Distance")
    private String distance;

    /**
     * The five level values are kept as the raw strings from the response; nothing in this class
     * parses or ranks them.
     */
    @Expose
    @SerializedName("AttentionLevel")
    private String attentionLevel;
    @Expose
    @SerializedName("LikeLevel")
    private String likeLevel;
    @Expose
    @SerializedName("PunchLevel")
    private String punchLevel;
    @Expose
    @SerializedName("FavoriteLevel")
    private String favoriteLevel;
    @Expose
    @SerializedName("ScoreLevel")
    private String scoreLevel;

    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    @Expose
    @SerializedName("CompanyPath")
    private String companyPath;
    @Expose
    @SerializedName("Reach")
    private String reach;
    @Expose
    @SerializedName("IsShowReach")
    private String isShowReach;
    @Expose
    @SerializedName("Width")
    private String width;
    @Expose
    @SerializedName("Height")
    private String height;

    // Local-only fields, not part of the JSON response
    private String localPath;
    private String localCompanyPath;

    /**
     * These start at 0 and false, which are also Java's defaults, so instances Gson creates
     * without running a constructor end up with the same values.
     */
    private int imgWidth = 0;
    private int imgHeight = 0;
    private int layoutHeight = 0;
    private boolean isRead = false;

    /**
     * The only public constructor takes just the ID, so an instance built here carries nothing but
     * the key that equals and hashCode compare; with no no-arg constructor, Gson creates instances
     * without calling any constructor.
     */
    public StoryListRep(String fUNStoryID) {
        this.fUNStoryID = fUNStoryID;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        StoryListRep other = (StoryListRep) obj;
        String id = this.fUNStoryID;
        String otherid = other.fUNStoryID;

        // Null IDs are equal to each other: two entries both lacking FUN_Story_ID match, so a key
        // built with new StoryListRep(null) would find the first such entry.
        if (id != null) {
            return id.equals(otherid);
        } else {
            if (otherid == null) {
                return true;
            }
        }

        return false;
    }

    public String getAttentionLevel() {
        return attentionLevel;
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

    public String getDistance() {
        return distance;
    }

    public String getFUNStoryID() {
        return fUNStoryID;
    }

    public String getFavoriteLevel() {
        return favoriteLevel;
    }

    public String getHeight() {
        return height;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public String getIsShowReach() {
        return isShowReach;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    public String getLikeLevel() {
        return likeLevel;
    }

    public String getLocalCompanyPath() {
        return localCompanyPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getPath() {
        return path;
    }

    public String getPunchLevel() {
        return punchLevel;
    }

    public String getReach() {
        return reach;
    }

    public String getSYSContentAppendixTypeID() {
        return sYSContentAppendixTypeID;
    }

    public String getScoreLevel() {
        return scoreLevel;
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
        // Mirrors equals, so entries sharing an ID land in the same HashSet or HashMap bucket, and
        // every entry without an ID hashes to 0.
        if (this.fUNStoryID != null) {
            return this.fUNStoryID.hashCode();
        }

        return 0;
    }

    /**
     * Client-side flag starting false; it is parcelled but has no JSON key.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setAttentionLevel(String attentionLevel) {
        this.attentionLevel = attentionLevel;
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

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFUNStoryID(String fUNStoryID) {
        this.fUNStoryID = fUNStoryID;
    }

    public void setFavoriteLevel(String favoriteLevel) {
        this.favoriteLevel = favoriteLevel;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsShowReach(String isShowReach) {
        this.isShowReach = isShowReach;
    }

    /**
     * Stores whatever height is given; nothing ties it to imgHeight or to the Width and Height
     * strings.
     */
    public void setLayoutHeight(int layoutHeight) {
        this.layoutHeight = layoutHeight;
    }

    public void setLikeLevel(String likeLevel) {
        this.likeLevel = likeLevel;
    }

    public void setLocalCompanyPath(String localCompanyPath) {
        this.localCompanyPath = localCompanyPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPunchLevel(String punchLevel) {
        this.punchLevel = punchLevel;
    }

    public void setReach(String reach) {
        this.reach = reach;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setSYSContentAppendixTypeID(String sYSContentAppendixTypeID) {
        this.sYSContentAppendixTypeID = sYSContentAppendixTypeID;
    }

    public void setScoreLevel(String scoreLevel) {
        this.scoreLevel = scoreLevel;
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
        // This order is the wire format: twenty-two strings, then three ints, then one byte; the
        // Parcel constructor must read the same types in the same sequence, or every later value
        // shifts.
        dest.writeString(this.fUNStoryID);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.scoreQuantity);
        dest.writeString(this.sYSContentAppendixTypeID);
        dest.writeString(this.path);
        dest.writeString(this.createDate);
        dest.writeString(this.isFavorite);
        dest.writeString(this.distance);
        dest.writeString(this.attentionLevel);
        dest.writeString(this.likeLevel);
        dest.writeString(this.punchLevel);
        dest.writeString(this.favoriteLevel);
        dest.writeString(this.scoreLevel);
        dest.writeString(this.companyName);
        dest.writeString(this.companyPath);
        dest.writeString(this.reach);
        dest.writeString(this.isShowReach);
        dest.writeString(this.width);
        dest.writeString(this.height);
        // The local paths are written too, so they come back after unparcelling even though the
        // JSON never supplies them.
        dest.writeString(this.localPath);
        dest.writeString(this.localCompanyPath);

        // The ints follow all the strings; inserting a string after this point without matching it
        // in the constructor would make readInt consume mismatched data.
        dest.writeInt(this.imgWidth);
        dest.writeInt(this.imgHeight);
        dest.writeInt(this.layoutHeight);
        // The boolean is encoded as a byte, so true becomes 1, and the constructor turns any
        // nonzero byte back into true.
        dest.writeByte(isRead ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds every field, client-side ones included, by reading in the exact order writeToParcel
     * wrote them; nothing is validated, and strings written as null read back as null.
     */
    protected StoryListRep(Parcel in) {
        this.fUNStoryID = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.scoreQuantity = in.readString();
        this.sYSContentAppendixTypeID = in.readString();
        this.path = in.readString();
        this.createDate = in.readString();
        this.isFavorite = in.readString();
        this.distance = in.readString();
        this.attentionLevel = in.readString();
        this.likeLevel = in.readString();
        this.punchLevel = in.readString();
        this.favoriteLevel = in.readString();
        this.scoreLevel = in.readString();
        this.companyName = in.readString();
        this.companyPath = in.readString();
        this.reach = in.readString();
        this.isShowReach = in.readString();
        this.width = in.readString();
        this.height = in.readString();
        this.localPath = in.readString();
        this.localCompanyPath = in.readString();

        this.imgWidth = in.readInt();
        this.imgHeight = in.readInt();
        this.layoutHeight = in.readInt();
        this.isRead = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name to rebuild instances; newArray gives the typed array
     * used when a list of them is parcelled.
     */
    public static final Parcelable.Creator<StoryListRep> CREATOR = new Parcelable.Creator<StoryListRep>() {
        @Override
        public StoryListRep createFromParcel(Parcel source) {
            return new StoryListRep(source);
        }

        @Override
        public StoryListRep[] newArray(int size) {
            return new StoryListRep[size];
        }
    };
}
