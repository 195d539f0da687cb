/*
 * Holds one reward campaign entry under the same seven JSON keys as the plain campaign type, and
 * passes it between components as a Parcelable. Gson fills the fields by serialized name.
 * writeToParcel writes them in one fixed order, and CREATOR rebuilds an instance through the
 * Parcel constructor, which reads them in that order. equals and hashCode depend only on the
 * campaign ID.
 */
package com.lanbevex.object.rep.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RewardCampaignListRep implements Parcelable {
    /**
     * The only field that identity depends on; it is also written and read first in the parcel.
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
     * A one-field instance whose equality already matches a full one with the same ID, usable for
     * List.indexOf or contains.
     */
    public RewardCampaignListRep(String fUNCampaignID) {
        this.fUNCampaignID = fUNCampaignID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RewardCampaignListRep that = (RewardCampaignListRep) o;
        // Two instances with null IDs compare equal here, because Objects.equals returns true for
        // two nulls.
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
        // Stays consistent with equals by hashing the same single ID, which is required for
        // HashSet and HashMap use.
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
        // The parcel stores bare strings with no names, so the Parcel constructor must read in
        // exactly this sequence. For example, swapping title and content here alone would swap
        // them after every round trip.
        dest.writeString(this.fUNCampaignID);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.enable);
        dest.writeString(this.stateName);
        dest.writeString(this.campaignTypeCode);
        dest.writeString(this.imagePath);
    }

    /**
     * All fields stay null until Gson or the setters fill them.
     */
    public RewardCampaignListRep() {
    }

    /**
     * 2. 撰寫 Parcelable 的建構子，透過解序列化，將 Parcel 物件轉換成你的物件
     */
    protected RewardCampaignListRep(Parcel in) {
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
    public static final Parcelable.Creator<RewardCampaignListRep> CREATOR = new Parcelable.Creator<RewardCampaignListRep>() {
        @Override
        public RewardCampaignListRep createFromParcel(Parcel source) {
            return new RewardCampaignListRep(source);
        }

        @Override
        public RewardCampaignListRep[] newArray(int size) {
            return new RewardCampaignListRep[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
}
