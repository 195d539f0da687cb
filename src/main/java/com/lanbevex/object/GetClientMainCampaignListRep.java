/*
 * Holds one campaign record read from JSON as nineteen strings, including dates, IDs and a compare
 * value. No parsing or validation happens here, so callers must convert values and handle null
 * themselves. Unlike CampaignListRep, it is not Parcelable. Equality and hashing use only the
 * campaign ID, so the ID-only constructor yields a key that equals any full record with that ID.
 * That lets a search such as List.indexOf or contains find the matching entry.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetClientMainCampaignListRep {

    @SerializedName("FUN_Campaign_ID")
    @Expose
    private String fUNCampaignID;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("CampaignTypeCode")
    @Expose
    private String campaignTypeCode;
    /**
     * Start and end times are kept as the raw JSON strings, and no format or ordering between them
     * is checked. Code that parses them must handle null and unexpected text.
     */
    @SerializedName("StartDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    /**
     * Stored exactly as received, with no numeric conversion, so comparing it as a number requires
     * parsing first.
     */
    @SerializedName("CompareValue")
    @Expose
    private String compareValue;
    /**
     * The point, stamp and coupon name and content strings sit beside their own ID fields further
     * down. This class does not link them or check that they agree.
     */
    @SerializedName("CustomizePointName")
    @Expose
    private String customizePointName;
    @SerializedName("CustomizeStampName")
    @Expose
    private String customizeStampName;
    @SerializedName("CustomizeStampContent")
    @Expose
    private String customizeStampContent;
    @SerializedName("CustomizeCouponName")
    @Expose
    private String customizeCouponName;
    @SerializedName("CustomizeCouponContent")
    @Expose
    private String customizeCouponContent;
    /**
     * A string rather than a boolean, so code testing it must compare text and allow for null.
     */
    @SerializedName("enable")
    @Expose
    private String enable;
    @SerializedName("StateName")
    @Expose
    private String stateName;
    @SerializedName("Path")
    @Expose
    private String path;
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;
    @SerializedName("FUN_CustomizeStamp_ID")
    @Expose
    private String fUNCustomizeStampID;
    @SerializedName("FUN_CustomizePoint_ID")
    @Expose
    private String fUNCustomizePointID;
    @SerializedName("FUN_CustomizeCoupon_ID")
    @Expose
    private String fUNCustomizeCouponID;

    /**
     * Leaves all nineteen fields null until Gson or the setters fill them.
     */
    public GetClientMainCampaignListRep()
    {

    }

    /**
     * Sets only the ID, the one field equals and hashCode read. The result matches any full record
     * with that ID while its other fields stay null.
     */
    public GetClientMainCampaignListRep(String _listId)
    {
        fUNCampaignID = _listId;
    }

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

    public String getCampaignTypeCode() {
        return campaignTypeCode;
    }

    public void setCampaignTypeCode(String campaignTypeCode) {
        this.campaignTypeCode = campaignTypeCode;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompareValue() {
        return compareValue;
    }

    public void setCompareValue(String compareValue) {
        this.compareValue = compareValue;
    }

    public String getCustomizePointName() {
        return customizePointName;
    }

    public void setCustomizePointName(String customizePointName) {
        this.customizePointName = customizePointName;
    }

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
    }

    public String getCustomizeStampContent() {
        return customizeStampContent;
    }

    public void setCustomizeStampContent(String customizeStampContent) {
        this.customizeStampContent = customizeStampContent;
    }

    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    public void setCustomizeCouponName(String customizeCouponName) {
        this.customizeCouponName = customizeCouponName;
    }

    public String getCustomizeCouponContent() {
        return customizeCouponContent;
    }

    public void setCustomizeCouponContent(String customizeCouponContent) {
        this.customizeCouponContent = customizeCouponContent;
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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public String getFUNCustomizeStampID() {
        return fUNCustomizeStampID;
    }

    public void setFUNCustomizeStampID(String fUNCustomizeStampID) {
        this.fUNCustomizeStampID = fUNCustomizeStampID;
    }

    public String getFUNCustomizePointID() {
        return fUNCustomizePointID;
    }

    public void setFUNCustomizePointID(String fUNCustomizePointID) {
        this.fUNCustomizePointID = fUNCustomizePointID;
    }

    public String getFUNCustomizeCouponID() {
        return fUNCustomizeCouponID;
    }

    public void setFUNCustomizeCouponID(String fUNCustomizeCouponID) {
        this.fUNCustomizeCouponID = fUNCustomizeCouponID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetClientMainCampaignListRep that = (GetClientMainCampaignListRep) o;
        // Null IDs equal each other; otherwise string equality decides. Title, dates and every
        // other field never affect the result.
        return fUNCampaignID != null ? fUNCampaignID.equals(that.fUNCampaignID) : that.fUNCampaignID == null;
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null ID, so objects that equals treats as equal always produce the same
        // hash, as HashMap and HashSet require.
        return fUNCampaignID != null ? fUNCampaignID.hashCode() : 0;
    }
}
