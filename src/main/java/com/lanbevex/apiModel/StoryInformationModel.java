/*
 * Holds the details of one story as received in JSON: text, flags and counts kept as strings,
 * company fields, three nested lists, and LiveStatus and ErrorMsg. It also lets that object pass
 * between Android components as a Parcelable. Gson fills the fields through their @SerializedName
 * keys, while writeToParcel and the Parcel constructor copy the same fields in one fixed order,
 * and CREATOR ties that constructor to the framework. The campaign and appendix getters turn a
 * null list into an empty one, which matters after unparcelling because a null list comes back as
 * null.
 */
package com.lanbevex.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.AppendixRep;
import com.lanbevex.object.CampaignListRep;
import com.lanbevex.object.StoryScoreRecordByInfoListRep;

import java.util.ArrayList;
import java.util.List;

public class StoryInformationModel implements Parcelable {

    @SerializedName("FUN_Story_ID")
    @Expose
    private String fUNStoryID;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Content")
    @Expose
    private String content;
    @SerializedName("ScoreQuantity")
    @Expose
    private String scoreQuantity;
    /**
     * The is* flags and the *Counts values are stored as raw strings; nothing in this class parses
     * or compares them, so any conversion to boolean or number is left to callers.
     */
    @SerializedName("isFavorite")
    @Expose
    private String isFavorite;
    @SerializedName("isAttention")
    @Expose
    private String isAttention;
    @SerializedName("isPunch")
    @Expose
    private String isPunch;
    @SerializedName("isLike")
    @Expose
    private String isLike;
    @SerializedName("isScore")
    @Expose
    private String isScore;
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    /**
     * Both lists start empty, but a setter call or the Parcel constructor can still leave them
     * null, which is why their getters check again.
     */
    @SerializedName("CampaignListReps")
    @Expose
    private List<CampaignListRep> campaignListReps = new ArrayList<>();
    @SerializedName("AppendixReps")
    @Expose
    private List<AppendixRep> appendixReps = new ArrayList<>();
    /**
     * Starts as null and, unlike the two lists above, its getter returns whatever is stored,
     * including null.
     */
    @SerializedName("StoryScoreRecordByInfoListReps")
    @Expose
    private List<StoryScoreRecordByInfoListRep> storyScoreRecordByInfoListReps = null;
    @SerializedName("AttentionCounts")
    @Expose
    private String attentionCounts;
    @SerializedName("PunchCounts")
    @Expose
    private String punchCounts;
    @SerializedName("LikeCounts")
    @Expose
    private String likeCounts;
    @SerializedName("ScoreCounts")
    @Expose
    private String scoreCounts;
    @SerializedName("ShareURL")
    @Expose
    private String shareURL;
    @SerializedName("isShop")
    @Expose
    private String isShop;
    @SerializedName("isEShop")
    @Expose
    private String isEShop;
    @SerializedName("isReserve")
    @Expose
    private String isReserve;
    /**
     * Integer rather than int, so an absent LiveStatus stays null; writeValue and readValue carry
     * that null across a parcel.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Used when an instance is built without a parcel; the field initializers still run, so the
     * campaign and appendix lists begin empty.
     */
    public StoryInformationModel() {
    }

    /**
     * Replaces a null list with a new empty one and stores it, so repeated calls return the same
     * list and callers can add to it or loop over it without a null check.
     */
    public List<AppendixRep> getAppendixReps() {
        if (appendixReps == null) {
            appendixReps = new ArrayList<>();
        }
        return appendixReps;
    }

    public String getAttentionCounts() {
        return attentionCounts;
    }

    /**
     * Uses the same null-to-empty replacement as getAppendixReps; it is needed because the Parcel
     * constructor yields null when a null list was written.
     */
    public List<CampaignListRep> getCampaignListReps() {
        if (campaignListReps == null) {
            campaignListReps = new ArrayList<>();
        }
        return campaignListReps;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFUNStoryID() {
        return fUNStoryID;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public String getIsEShop() {
        return isEShop;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public String getIsLike() {
        return isLike;
    }

    public String getIsPunch() {
        return isPunch;
    }

    public String getIsReserve() {
        return isReserve;
    }

    public String getIsScore() {
        return isScore;
    }

    public String getIsShop() {
        return isShop;
    }

    public String getLikeCounts() {
        return likeCounts;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getPunchCounts() {
        return punchCounts;
    }

    public String getScoreCounts() {
        return scoreCounts;
    }

    public String getScoreQuantity() {
        return scoreQuantity;
    }

    public String getShareURL() {
        return shareURL;
    }

    /**
     * May return null, for instance when the key was missing from the JSON or a null list was
     * parcelled.
     */
    public List<StoryScoreRecordByInfoListRep> getStoryScoreRecordByInfoListReps() {
        return storyScoreRecordByInfoListReps;
    }

    public String getTitle() {
        return title;
    }

    public void setAppendixReps(List<AppendixRep> appendixReps) {
        this.appendixReps = appendixReps;
    }

    public void setAttentionCounts(String attentionCounts) {
        this.attentionCounts = attentionCounts;
    }

    public void setCampaignListReps(List<CampaignListRep> campaignListReps) {
        this.campaignListReps = campaignListReps;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFUNStoryID(String fUNStoryID) {
        this.fUNStoryID = fUNStoryID;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsEShop(String isEShop) {
        this.isEShop = isEShop;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public void setIsPunch(String isPunch) {
        this.isPunch = isPunch;
    }

    public void setIsReserve(String isReserve) {
        this.isReserve = isReserve;
    }

    public void setIsScore(String isScore) {
        this.isScore = isScore;
    }

    public void setIsShop(String isShop) {
        this.isShop = isShop;
    }

    public void setLikeCounts(String likeCounts) {
        this.likeCounts = likeCounts;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setPunchCounts(String punchCounts) {
        this.punchCounts = punchCounts;
    }

    public void setScoreCounts(String scoreCounts) {
        this.scoreCounts = scoreCounts;
    }

    public void setScoreQuantity(String scoreQuantity) {
        this.scoreQuantity = scoreQuantity;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    public void setStoryScoreRecordByInfoListReps(List<StoryScoreRecordByInfoListRep> storyScoreRecordByInfoListReps) {
        this.storyScoreRecordByInfoListReps = storyScoreRecordByInfoListReps;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns 0 because no field holds a file descriptor; only strings, typed lists and one
     * Integer are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fUNStoryID);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.scoreQuantity);
        dest.writeString(this.isFavorite);
        dest.writeString(this.isAttention);
        dest.writeString(this.isPunch);
        dest.writeString(this.isLike);
        dest.writeString(this.isScore);
        dest.writeString(this.oRGCompanyID);
        dest.writeString(this.companyName);
        // writeTypedList records a null list as length -1, which createTypedArrayList turns back
        // into null. Each element is written through its own writeToParcel, so all three element
        // types must implement Parcelable.
        dest.writeTypedList(this.campaignListReps);
        dest.writeTypedList(this.appendixReps);
        dest.writeTypedList(this.storyScoreRecordByInfoListReps);
        dest.writeString(this.attentionCounts);
        dest.writeString(this.punchCounts);
        dest.writeString(this.likeCounts);
        dest.writeString(this.scoreCounts);
        dest.writeString(this.shareURL);
        dest.writeString(this.isShop);
        dest.writeString(this.isEShop);
        dest.writeString(this.isReserve);
        // writeValue tags the value with its type, so a null LiveStatus survives the trip, which
        // writeInt could not do.
        dest.writeValue(this.liveStatus);
        dest.writeString(this.errorMsg);
    }

    /**
     * Rebuilds an instance by reading fields in the same sequence writeToParcel wrote them. The
     * field initializers run first, but the typed-list reads overwrite them, possibly with null.
     */
    protected StoryInformationModel(Parcel in) {
        this.fUNStoryID = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.scoreQuantity = in.readString();
        this.isFavorite = in.readString();
        this.isAttention = in.readString();
        this.isPunch = in.readString();
        this.isLike = in.readString();
        this.isScore = in.readString();
        this.oRGCompanyID = in.readString();
        this.companyName = in.readString();
        // Each list is recreated through its element type's CREATOR; a list that was written as
        // null comes back as null, not empty.
        this.campaignListReps = in.createTypedArrayList(CampaignListRep.CREATOR);
        this.appendixReps = in.createTypedArrayList(AppendixRep.CREATOR);
        this.storyScoreRecordByInfoListReps = in.createTypedArrayList(StoryScoreRecordByInfoListRep.CREATOR);
        this.attentionCounts = in.readString();
        this.punchCounts = in.readString();
        this.likeCounts = in.readString();
        this.scoreCounts = in.readString();
        this.shareURL = in.readString();
        this.isShop = in.readString();
        this.isEShop = in.readString();
        this.isReserve = in.readString();
        // Integer's class loader lets readValue resolve the boxed type written by writeValue; the
        // cast holds because only an Integer or null was written.
        this.liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errorMsg = in.readString();
    }

    /**
     * The framework uses this factory to rebuild instances from a Parcel and to allocate arrays of
     * them.
     */
    public static final Creator<StoryInformationModel> CREATOR = new Creator<StoryInformationModel>() {
        @Override
        public StoryInformationModel createFromParcel(Parcel source) {
            return new StoryInformationModel(source);
        }

        @Override
        public StoryInformationModel[] newArray(int size) {
            return new StoryInformationModel[size];
        }
    };
}
