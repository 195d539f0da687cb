/*
 * Holds one entry of a story favorite list as parsed from JSON by Gson, with one String field per
 * response key and a plain getter and setter for each. Nothing is parsed, validated or derived
 * here: counts, levels, flags and dates all stay as the text the server sent. Any key missing from
 * the response leaves its field null. This class does not implement Parcelable, so it cannot be
 * placed in a Parcel the way the store record can.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStoryFavoriteListRep {

    @SerializedName("FUN_Story_ID")
    @Expose
    private String fUNStoryID;
    /**
     * ScoreQuantity is text, so summing or comparing scores means parsing first. Compared as
     * strings, "10" sorts before "9" because the comparison runs character by character.
     */
    @SerializedName("ScoreQuantity")
    @Expose
    private String scoreQuantity;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("CompanyPath")
    @Expose
    private String companyPath;
    @SerializedName("Path")
    @Expose
    private String path;
    @SerializedName("Content")
    @Expose
    private String content;
    /**
     * CreateDate is kept as raw text in whatever format the response carries. No date parsing or
     * time zone handling happens in this class.
     */
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    /**
     * The five level fields are independent strings. None is computed from another, and no range
     * is checked here.
     */
    @SerializedName("AttentionLevel")
    @Expose
    private String attentionLevel;
    @SerializedName("PunchLevel")
    @Expose
    private String punchLevel;
    @SerializedName("FavoriteLevel")
    @Expose
    private String favoriteLevel;
    @SerializedName("LikeLevel")
    @Expose
    private String likeLevel;
    @SerializedName("ScoreLevel")
    @Expose
    private String scoreLevel;
    /**
     * isFavorite is a String, not a boolean, so code cannot use it directly as a condition and
     * must compare its text. Boolean.parseBoolean returns true only for "true", ignoring case.
     */
    @SerializedName("isFavorite")
    @Expose
    private String isFavorite;
    /**
     * PicPath and PicSYS_ContentAppendixType_ID are separate keys alongside Path and
     * SYS_ContentAppendixType_ID. The class stores all four and chooses between none of them.
     */
    @SerializedName("PicPath")
    @Expose
    private String picPath;
    @SerializedName("PicSYS_ContentAppendixType_ID")
    @Expose
    private String picSYSContentAppendixTypeID;
    @SerializedName("SYS_ContentAppendixType_ID")
    @Expose
    private String sYSContentAppendixTypeID;

    public String getFUNStoryID() {
        return fUNStoryID;
    }

    public void setFUNStoryID(String fUNStoryID) {
        this.fUNStoryID = fUNStoryID;
    }

    public String getScoreQuantity() {
        return scoreQuantity;
    }

    public void setScoreQuantity(String scoreQuantity) {
        this.scoreQuantity = scoreQuantity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyPath() {
        return companyPath;
    }

    public void setCompanyPath(String companyPath) {
        this.companyPath = companyPath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getAttentionLevel() {
        return attentionLevel;
    }

    public void setAttentionLevel(String attentionLevel) {
        this.attentionLevel = attentionLevel;
    }

    public String getPunchLevel() {
        return punchLevel;
    }

    public void setPunchLevel(String punchLevel) {
        this.punchLevel = punchLevel;
    }

    public String getFavoriteLevel() {
        return favoriteLevel;
    }

    public void setFavoriteLevel(String favoriteLevel) {
        this.favoriteLevel = favoriteLevel;
    }

    public String getLikeLevel() {
        return likeLevel;
    }

    public void setLikeLevel(String likeLevel) {
        this.likeLevel = likeLevel;
    }

    public String getScoreLevel() {
        return scoreLevel;
    }

    public void setScoreLevel(String scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getPicSYSContentAppendixTypeID() {
        return picSYSContentAppendixTypeID;
    }

    public void setPicSYSContentAppendixTypeID(String picSYSContentAppendixTypeID) {
        this.picSYSContentAppendixTypeID = picSYSContentAppendixTypeID;
    }

    public String getSYSContentAppendixTypeID() {
        return sYSContentAppendixTypeID;
    }

    public void setSYSContentAppendixTypeID(String sYSContentAppendixTypeID) {
        this.sYSContentAppendixTypeID = sYSContentAppendixTypeID;
    }
}
