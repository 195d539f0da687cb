/*
 * Holds one campaign entry as JSON-mapped strings and passes it between Android components as a
 * Parcelable. Gson fills the seven fields by their serialized names. writeToParcel flattens them
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. Equality and hashing use only the campaign ID, so two instances with different
 * titles but the same ID count as one in sets and list lookups.
 */
package com.lanbevex.object.rep.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CampaignListRep implements Parcelable {

    /**
     * This is the identity key: equals and hashCode read only this field, and it is the first
     * value written to the parcel.
     */
    @SerializedName("FUN_Campaign_ID")
    @Expose
    private String fUNCampaignID;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Content")
    @Expose
    private String content;
    @SerializedName("enable")
    @Expose
    private String enable;
    @SerializedName("StateName")
    @Expose
    private String stateName;
    @SerializedName("CampaignTypeCode")
    @Expose
    private String campaignTypeCode;
    @SerializedName("ImagePath")
    @Expose
    private String imagePath;

    /**
     * Sets only the ID. Since equality reads nothing else, this is enough to build a probe for
     * List.contains or indexOf.
     */
    public CampaignListRep(String fUNCampaignID) {
        this.fUNCampaignID = fUNCampaignID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CampaignListRep that = (CampaignListRep) o;
        // Objects.equals treats two null IDs as equal, so all entries that arrived without an ID
        // match each other.
        return Objects.equals(fUNCampaignID, that.fUNCampaignID);
    }

    public String getCampaignTypeCode() {
        return campaignTypeCode;
    }

    public String getContent() {
        return content;
    }

    public String getEnable() {
        return enable;
    }

    public String getFUNCampaignID() {
        return fUNCampaignID;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getStateName() {
        return stateName;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Hashes the single field that equals compares, so equal objects always land in the same
        // HashMap bucket.
        return Objects.hash(fUNCampaignID);
    }

    public void setCampaignTypeCode(String campaignTypeCode) {
        this.campaignTypeCode = campaignTypeCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setFUNCampaignID(String fUNCampaignID) {
        this.fUNCampaignID = fUNCampaignID;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 3. 撰寫 Parcelable 的方法 writeToParcel，將你的物件序列化為一個Parcel物件 (封裝資料 "將物件扁平化")
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are matched by position only, so this write order must equal the read order in
        // the Parcel constructor. A field added in one place but not the other shifts every later
        // value into the wrong field.
        dest.writeString(this.fUNCampaignID);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.enable);
        dest.writeString(this.stateName);
        dest.writeString(this.campaignTypeCode);
        dest.writeString(this.imagePath);
    }

    /**
     * Leaves every field null; Gson can use it and then fill the fields by name.
     */
    public CampaignListRep() {
    }

    /**
     * 2. 撰寫 Parcelable 的建構子，透過解序列化，將 Parcel 物件轉換成你的物件
     */
    protected CampaignListRep(Parcel in) {
        this.fUNCampaignID = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.enable = in.readString();
        this.stateName = in.readString();
        this.campaignTypeCode = in.readString();
        this.imagePath = in.readString();
    }

    /**
     * 4. 為 Parcelable 產生一個靜態的成員變數 CREATOR ，它必須實作 Parcelable.Creator<T> 介面
     */
    public static final Parcelable.Creator<CampaignListRep> CREATOR = new Parcelable.Creator<CampaignListRep>() {
        @Override
        public CampaignListRep createFromParcel(Parcel source) {
            return new CampaignListRep(source);
        }

        @Override
        public CampaignListRep[] newArray(int size) {
            return new CampaignListRep[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
}
