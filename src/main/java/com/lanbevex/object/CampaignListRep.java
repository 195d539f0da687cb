/*
 * Holds one campaign entry as six strings that Gson fills from the JSON keys named in the
 * SerializedName annotations, and that Android can pass between components as a Parcelable. The
 * Parcel constructor reads the fields back in exactly the order writeToParcel writes them, so the
 * two methods must change together. Equality and hashing look only at the campaign ID. Two entries
 * with the same ID but different titles therefore count as equal, and the one-argument constructor
 * builds an entry that can be matched against full ones.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CampaignListRep implements Parcelable {
    /**
     * Reads the six strings in the order writeToParcel wrote them. Reordering or adding a field on
     * only one side would shift every later value into the wrong field.
     */
    protected CampaignListRep(Parcel in) {
        fUNCampaignID = in.readString();
        title = in.readString();
        content = in.readString();
        enable = in.readString();
        stateName = in.readString();
        campaignTypeCode = in.readString();
    }

    /**
     * The platform uses this to rebuild instances from a Parcel through the protected constructor.
     * newArray only allocates an array of nulls.
     */
    public static final Creator<CampaignListRep> CREATOR = new Creator<CampaignListRep>() {
        @Override
        public CampaignListRep createFromParcel(Parcel in) {
            return new CampaignListRep(in);
        }

        @Override
        public CampaignListRep[] newArray(int size) {
            return new CampaignListRep[size];
        }
    };

    /**
     * Sets only the ID, which is all that equals and hashCode read. The result equals any fully
     * filled entry with that ID even though its other fields stay null.
     */
    public CampaignListRep(String _listId) {
        this.fUNCampaignID = _listId;
    }

    public CampaignListRep() {
    }

    @SerializedName(value = "FUN_Campaign_ID")
    @Expose
    private String fUNCampaignID;
    @SerializedName(value = "Title")
    @Expose
    private String title;
    @SerializedName(value = "Content")
    @Expose
    private String content;
    @SerializedName(value = "enable")
    @Expose
    private String enable;
    @SerializedName(value = "StateName")
    @Expose
    private String stateName;
    @SerializedName(value = "CampaignTypeCode")
    @Expose
    private String campaignTypeCode;

    public String getFUNCampaignID() {
        return fUNCampaignID;
    }

    public void setFUNCampaignID(String fUNCampaignID) {
        this.fUNCampaignID = fUNCampaignID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getCampaignTypeCode() {
        return campaignTypeCode;
    }

    public void setCampaignTypeCode(String campaignTypeCode) {
        this.campaignTypeCode = campaignTypeCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNCampaignID);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(enable);
        dest.writeString(stateName);
        dest.writeString(campaignTypeCode);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CampaignListRep that = (CampaignListRep) o;
        // Two null IDs count as equal; otherwise plain string equality decides, so title, content
        // and state never affect the result.
        return fUNCampaignID != null ? fUNCampaignID.equals(that.fUNCampaignID) : that.fUNCampaignID == null;
    }

    @Override
    public int hashCode() {
        // A null ID hashes to 0, which keeps hashing consistent with equals treating two null IDs
        // as equal.
        return fUNCampaignID != null ? fUNCampaignID.hashCode() : 0;
    }
}
