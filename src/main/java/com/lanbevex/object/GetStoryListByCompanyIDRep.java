/*
 * Holds one story from a per-company story list, filled by Gson from JSON, plus one local flag.
 * Thirteen annotated String fields mirror response keys one to one. isRead carries no Gson
 * annotations and starts false in every new instance. All values, including width, height and the
 * reach fields, are kept as text with no parsing or checks.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStoryListByCompanyIDRep {

    @SerializedName("FUN_Story_ID")
    @Expose
    private String fUNStoryID;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("SYS_ContentAppendixType_ID")
    @Expose
    private String sYSContentAppendixTypeID;
    @SerializedName("ScoreQuantity")
    @Expose
    private String scoreQuantity;
    @SerializedName("Path")
    @Expose
    private String path;
    @SerializedName("CompanyPath")
    @Expose
    private String companyPath;
    /**
     * Width and Height are strings. Code computing an aspect ratio must parse both and guard
     * against null or zero; for example, "1080" and "720" give 1.5 only after conversion to
     * numbers.
     */
    @SerializedName("Width")
    @Expose
    private String width;
    @SerializedName("Height")
    @Expose
    private String height;
    @SerializedName("Content")
    @Expose
    private String content;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("Reach")
    @Expose
    private String reach;
    /**
     * IsShowReach is text rather than a boolean, so deciding whether to show Reach means comparing
     * strings. This class does not interpret the value.
     */
    @SerializedName("IsShowReach")
    @Expose
    private String isShowReach;
    private boolean isRead = false;

    public String getFUNStoryID() {
        return fUNStoryID;
    }

    public void setFUNStoryID(String fUNStoryID) {
        this.fUNStoryID = fUNStoryID;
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

    public String getSYSContentAppendixTypeID() {
        return sYSContentAppendixTypeID;
    }

    public void setSYSContentAppendixTypeID(String sYSContentAppendixTypeID) {
        this.sYSContentAppendixTypeID = sYSContentAppendixTypeID;
    }

    public String getScoreQuantity() {
        return scoreQuantity;
    }

    public void setScoreQuantity(String scoreQuantity) {
        this.scoreQuantity = scoreQuantity;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompanyPath() {
        return companyPath;
    }

    public void setCompanyPath(String companyPath) {
        this.companyPath = companyPath;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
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

    public String getReach() {
        return reach;
    }

    public void setReach(String reach) {
        this.reach = reach;
    }

    public String getIsShowReach() {
        return isShowReach;
    }

    public void setIsShowReach(String isShowReach) {
        this.isShowReach = isShowReach;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * Changes only this in-memory object. Nothing here sends the read state anywhere.
     */
    public void setRead(boolean read) {
        isRead = read;
    }
}
