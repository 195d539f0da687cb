/*
 * Holds one coupon campaign entry as a flat set of thirteen strings: campaign, company and coupon
 * ids and names, start and end times, a path, a compare value, a state name and an enable value.
 * Gson fills them by their JSON keys, and the class moves between components as a Parcel. It does
 * not extend CommonObject, so getTitle here is a plain getter that overrides nothing. The Parcel
 * write and read sequences list the thirteen fields in the same order, and that shared order is
 * all that ties the two together.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCanUseDiscountCouponCampaignListRep implements Parcelable {

    @SerializedName("FUN_Campaign_ID")
    @Expose
    private String fUNCampaignID;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    /**
     * Start and end times are kept as the strings the JSON holds. Nothing here parses or compares
     * them, or checks that the start comes first.
     */
    @SerializedName("StartDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    @SerializedName("Path")
    @Expose
    private String path;
    @SerializedName("FUN_CustomizeCoupon_ID")
    @Expose
    private String fUNCustomizeCouponID;
    @SerializedName("CustomizeCouponName")
    @Expose
    private String customizeCouponName;
    @SerializedName("CustomizeCouponContent")
    @Expose
    private String customizeCouponContent;
    /**
     * Held as text; this class performs no comparison with it.
     */
    @SerializedName("CompareValue")
    @Expose
    private String compareValue;
    @SerializedName("StateName")
    @Expose
    private String stateName;
    /**
     * Unlike the other keys, the JSON key is lowercase, and the value is a String rather than a
     * boolean. The field holds whatever text the JSON sends, or null if the key is absent.
     */
    @SerializedName("enable")
    @Expose
    private String enable;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompareValue() {
        return compareValue;
    }

    public String getCustomizeCouponContent() {
        return customizeCouponContent;
    }

    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    public String getEnable() {
        return enable;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getFUNCampaignID() {
        return fUNCampaignID;
    }

    public String getFUNCustomizeCouponID() {
        return fUNCustomizeCouponID;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getPath() {
        return path;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getStateName() {
        return stateName;
    }

    /**
     * A plain getter on the title field, with no fallback to another field when it is null.
     */
    public String getTitle() {
        return title;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompareValue(String compareValue) {
        this.compareValue = compareValue;
    }

    public void setCustomizeCouponContent(String customizeCouponContent) {
        this.customizeCouponContent = customizeCouponContent;
    }

    public void setCustomizeCouponName(String customizeCouponName) {
        this.customizeCouponName = customizeCouponName;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setFUNCampaignID(String fUNCampaignID) {
        this.fUNCampaignID = fUNCampaignID;
    }

    public void setFUNCustomizeCouponID(String fUNCustomizeCouponID) {
        this.fUNCustomizeCouponID = fUNCustomizeCouponID;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes thirteen strings in declaration order, fUNCampaignID first and enable last. Each may
     * be null, and writeString handles that.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fUNCampaignID);
        dest.writeString(this.title);
        dest.writeString(this.oRGCompanyID);
        dest.writeString(this.companyName);
        dest.writeString(this.startDateTime);
        dest.writeString(this.endDateTime);
        dest.writeString(this.path);
        dest.writeString(this.fUNCustomizeCouponID);
        dest.writeString(this.customizeCouponName);
        dest.writeString(this.customizeCouponContent);
        dest.writeString(this.compareValue);
        dest.writeString(this.stateName);
        dest.writeString(this.enable);
    }

    public GetCanUseDiscountCouponCampaignListRep() {
    }

    /**
     * Must read in the same thirteen-step order. For example, reading customizeCouponContent
     * before customizeCouponName would swap the two without any error, since both are strings.
     */
    protected GetCanUseDiscountCouponCampaignListRep(Parcel in) {
        this.fUNCampaignID = in.readString();
        this.title = in.readString();
        this.oRGCompanyID = in.readString();
        this.companyName = in.readString();
        this.startDateTime = in.readString();
        this.endDateTime = in.readString();
        this.path = in.readString();
        this.fUNCustomizeCouponID = in.readString();
        this.customizeCouponName = in.readString();
        this.customizeCouponContent = in.readString();
        this.compareValue = in.readString();
        this.stateName = in.readString();
        this.enable = in.readString();
    }

    /**
     * The framework calls this to rebuild instances from a Parcel. newArray returns an array of
     * the requested size with every slot null.
     */
    public static final Creator<GetCanUseDiscountCouponCampaignListRep> CREATOR = new Creator<GetCanUseDiscountCouponCampaignListRep>() {
        @Override
        public GetCanUseDiscountCouponCampaignListRep createFromParcel(Parcel source) {
            return new GetCanUseDiscountCouponCampaignListRep(source);
        }

        @Override
        public GetCanUseDiscountCouponCampaignListRep[] newArray(int size) {
            return new GetCanUseDiscountCouponCampaignListRep[size];
        }
    };
}
