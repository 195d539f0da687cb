/*
 * Holds one story-detail response decoded from JSON, with each field bound to a key by
 * @SerializedName, and lets that object travel between Android components as a Parcelable. Gson
 * fills the fields through the no-argument constructor, screens read them through the getters, and
 * the setters let callers change them afterwards. The five list getters replace a null list with
 * an empty one on first call, so callers can iterate without null checks. writeToParcel and the
 * Parcel constructor form one pair: they must walk all 34 fields in the same order with matching
 * write and read calls, or every later field is read from the wrong bytes.
 */
package com.lanbevex.apiModel.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.AppendixRep;
import com.lanbevex.object.StoryScoreRecordByInfoListRep;
import com.lanbevex.object.rep.FUN.BlogListRep;
import com.lanbevex.object.rep.home.CampaignListRep;
import com.lanbevex.object.rep.home.RewardCampaignListRep;

import java.util.ArrayList;
import java.util.List;

/**
 * Every flag and count is kept as the raw string from the response; nothing here parses or checks
 * them, so turning them into numbers or booleans is left to callers.
 */
public class StoryInformationV2Model implements Parcelable {


    @Expose
    @SerializedName("FUN_Story_ID")
    private String fUNStoryID;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Content")
    private String content;
    @Expose
    @SerializedName("ScoreQuantity")
    private String scoreQuantity;
    @Expose
    @SerializedName("isFavorite")
    private String isFavorite;
    @Expose
    @SerializedName("isAttention")
    private String isAttention;
    @Expose
    @SerializedName("isPunch")
    private String isPunch;
    @Expose
    @SerializedName("isLike")
    private String isLike;
    @Expose
    @SerializedName("isScore")
    private String isScore;
    @Expose
    @SerializedName("ORG_Company_ID")
    private String oRGCompanyID;
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    @Expose
    @SerializedName("CompanyLogoPath")
    private String companyLogoPath;
    /**
     * Stays null when the key is absent from the JSON; the getter turns that into an empty list,
     * but writeToParcel reads the field directly and can still see null.
     */
    @Expose
    @SerializedName("RewardCampaignListReps")
    private List<RewardCampaignListRep> rewardCampaignListReps = null;
    @Expose
    @SerializedName("CampaignListReps")
    private List<CampaignListRep> campaignListReps = null;
    @Expose
    @SerializedName("AppendixReps")
    private List<AppendixRep> appendixReps = null;
    @Expose
    @SerializedName("StoryScoreRecordByInfoListReps")
    private List<StoryScoreRecordByInfoListRep> storyScoreRecordByInfoListReps = null;
    @Expose
    @SerializedName("AttentionCounts")
    private String attentionCounts;
    @Expose
    @SerializedName("PunchCounts")
    private String punchCounts;
    @Expose
    @SerializedName("LikeCounts")
    private String likeCounts;
    @Expose
    @SerializedName("ScoreCounts")
    private String scoreCounts;
    @Expose
    @SerializedName("ShareURL")
    private String shareURL;
    @Expose
    @SerializedName("isShop")
    private String isShop;
    @Expose
    @SerializedName("isEShop")
    private String isEShop;
    @Expose
    @SerializedName("isReserve")
    private String isReserve;
    @Expose
    @SerializedName("isOrd")
    private String isOrd;

    @Expose
    @SerializedName("isOrdec")
    private String isOrdec;

    @Expose
    @SerializedName("ShowCampaignCount")
    private String showCampaignCount;

    @Expose
    @SerializedName("IsShowMoreBtn")
    private String isShowMoreBtn;

    @Expose
    @SerializedName("ShowMoreBtnTip")
    private String showMoreBtnTip;

    @Expose
    @SerializedName("IsShowMoreBtnClick")
    private String isShowMoreBtnClick;

    @Expose
    @SerializedName("BlogTitle")
    private String blogTitle;

    /**
     * Unlike the four lists above, this one is parcelled with the untyped writeList and readList
     * pair, which needs BlogListRep's class loader on the read side.
     */
    @Expose
    @SerializedName("BlogListReps")
    private List<BlogListRep> blogListReps = null;

    /**
     * The only boxed number here; it stays null when the key is missing, which is why it is
     * parcelled with writeValue rather than writeInt, since unboxing null for writeInt would
     * throw.
     */
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    /**
     * Lazily swaps a null list for a new empty ArrayList and stores it in the field, so later
     * calls return the same instance and items a caller adds stay in the model. A later
     * setAppendixReps(null) undoes this, and the next call creates a fresh empty list.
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
     * Same null-to-empty rule as getAppendixReps; after unparceling this field is already a list,
     * so the branch only fires after Gson decoding or a null set.
     */
    public List<BlogListRep> getBlogListReps() {
        if (blogListReps == null) {
            blogListReps = new ArrayList<>();
        }
        return blogListReps;
    }

    public String getBlogTitle() {
        return blogTitle;
    }

    /**
     * Returns the stored list itself, so removing items from the result changes what writeToParcel
     * will later send.
     */
    public List<CampaignListRep> getCampaignListReps() {
        if (campaignListReps == null) {
            campaignListReps = new ArrayList<>();
        }
        return campaignListReps;
    }

    public String getCompanyLogoPath() {
        return companyLogoPath;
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

    public String getIsOrd() {
        return isOrd;
    }

    public String getIsOrdec() {
        return isOrdec;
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

    public String getIsShowMoreBtn() {
        return isShowMoreBtn;
    }

    public String getIsShowMoreBtnClick() {
        return isShowMoreBtnClick;
    }

    public String getLikeCounts() {
        return likeCounts;
    }

    /**
     * Returns null, not zero, when LiveStatus was absent, so unboxing the result into an int
     * without a check throws NullPointerException.
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getPunchCounts() {
        return punchCounts;
    }

    /**
     * Also covers the case where unparceling left this list null, because a null list written by
     * writeTypedList is read back as null.
     */
    public List<RewardCampaignListRep> getRewardCampaignListReps() {
        if (rewardCampaignListReps == null) {
            rewardCampaignListReps = new ArrayList<>();
        }
        return rewardCampaignListReps;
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

    public String getShowCampaignCount() {
        return showCampaignCount;
    }

    public String getShowMoreBtnTip() {
        return showMoreBtnTip;
    }

    /**
     * Creates and keeps an empty list on the first call when the field is null, matching the other
     * list getters.
     */
    public List<StoryScoreRecordByInfoListRep> getStoryScoreRecordByInfoListReps() {
        if (storyScoreRecordByInfoListReps == null) {
            storyScoreRecordByInfoListReps = new ArrayList<>();
        }
        return storyScoreRecordByInfoListReps;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the given reference as is and accepts null; no copy is taken, so later changes to the
     * passed list show through this model.
     */
    public void setAppendixReps(List<AppendixRep> appendixReps) {
        this.appendixReps = appendixReps;
    }

    public void setAttentionCounts(String attentionCounts) {
        this.attentionCounts = attentionCounts;
    }

    public void setBlogListReps(List<BlogListRep> blogListReps) {
        this.blogListReps = blogListReps;
    }

    public void setBlogTitle(String blogTitle) {
        this.blogTitle = blogTitle;
    }

    public void setCampaignListReps(List<CampaignListRep> campaignListReps) {
        this.campaignListReps = campaignListReps;
    }

    public void setCompanyLogoPath(String companyLogoPath) {
        this.companyLogoPath = companyLogoPath;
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

    public void setIsOrd(String isOrd) {
        this.isOrd = isOrd;
    }

    public void setIsOrdec(String isOrdec) {
        this.isOrdec = isOrdec;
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

    public void setIsShowMoreBtn(String isShowMoreBtn) {
        this.isShowMoreBtn = isShowMoreBtn;
    }

    public void setIsShowMoreBtnClick(String isShowMoreBtnClick) {
        this.isShowMoreBtnClick = isShowMoreBtnClick;
    }

    public void setLikeCounts(String likeCounts) {
        this.likeCounts = likeCounts;
    }

    /**
     * Null is allowed here and survives a parcel round trip, because writeValue records it with
     * its own type tag.
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setPunchCounts(String punchCounts) {
        this.punchCounts = punchCounts;
    }

    public void setRewardCampaignListReps(List<RewardCampaignListRep> rewardCampaignListReps) {
        this.rewardCampaignListReps = rewardCampaignListReps;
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

    public void setShowCampaignCount(String showCampaignCount) {
        this.showCampaignCount = showCampaignCount;
    }

    public void setShowMoreBtnTip(String showMoreBtnTip) {
        this.showMoreBtnTip = showMoreBtnTip;
    }

    public void setStoryScoreRecordByInfoListReps(List<StoryScoreRecordByInfoListRep> storyScoreRecordByInfoListReps) {
        this.storyScoreRecordByInfoListReps = storyScoreRecordByInfoListReps;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gson uses this constructor when decoding, so every field absent from the JSON keeps its
     * default of null.
     */
    public StoryInformationV2Model() {
    }

    @Override
    public int describeContents() {
        // Zero means no field holds a file descriptor that the parcel would need to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format: 12 strings, four typed lists, 15 strings, the
        // blog list, liveStatus, then errorMsg, and the Parcel constructor reads back in exactly
        // this sequence.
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
        dest.writeString(this.companyLogoPath);
        // writeTypedList writes a count of -1 for a null list, which createTypedArrayList reads
        // back as null, so a list the getter never touched crosses the parcel still null.
        dest.writeTypedList(this.rewardCampaignListReps);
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
        dest.writeString(this.isOrd);
        dest.writeString(this.isOrdec);
        dest.writeString(this.showCampaignCount);
        dest.writeString(this.isShowMoreBtn);
        dest.writeString(this.showMoreBtnTip);
        dest.writeString(this.isShowMoreBtnClick);
        dest.writeString(this.blogTitle);
        // Written with writeList, so the reader must use readList with a target list; switching
        // only one side to the typed calls would put the two sides out of step.
        dest.writeList(this.blogListReps);
        // writeValue writes a type tag ahead of the value, which lets a null liveStatus come back
        // as null instead of failing.
        dest.writeValue(this.liveStatus);
        dest.writeString(this.errorMsg);
    }

    /**
     * Must mirror writeToParcel call for call; for example, adding a string write after title
     * without a matching read here would make content receive that value, scoreQuantity receive
     * content, and so on down the stream.
     */
    protected StoryInformationV2Model(Parcel in) {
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
        this.companyLogoPath = in.readString();
        // Each CREATOR must belong to the element type written at the same position in
        // writeToParcel, or elements are rebuilt from the wrong bytes.
        this.rewardCampaignListReps = in.createTypedArrayList(RewardCampaignListRep.CREATOR);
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
        this.isOrd = in.readString();
        this.isOrdec = in.readString();
        this.showCampaignCount = in.readString();
        this.isShowMoreBtn = in.readString();
        this.showMoreBtnTip = in.readString();
        this.isShowMoreBtnClick = in.readString();
        this.blogTitle = in.readString();
        // A fresh list is created before readList fills it, so after unparceling blogListReps is
        // never null, unlike the four typed lists, which can come back null.
        this.blogListReps = new ArrayList<BlogListRep>();
        in.readList(this.blogListReps, BlogListRep.class.getClassLoader());
        // readValue returns Object, hence the cast; the tag written by writeValue makes it yield
        // either an Integer or null.
        this.liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errorMsg = in.readString();
    }

    /**
     * Android looks this public static final field up by name to rebuild the object from a Parcel,
     * such as when it is read back from an Intent extra or a Bundle.
     */
    public static final Creator<StoryInformationV2Model> CREATOR = new Creator<StoryInformationV2Model>() {
        @Override
        public StoryInformationV2Model createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which alone defines the read order.
            return new StoryInformationV2Model(source);
        }

        @Override
        public StoryInformationV2Model[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills when it
            // unparcels an array of this type.
            return new StoryInformationV2Model[size];
        }
    };
}
