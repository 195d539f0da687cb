/*
 * Describes one discount coupon campaign offered to the user, filled by Gson from the keys named
 * in the annotations and passed between Android components as a Parcelable. All thirteen instance
 * fields, including the dates, the compare value and the enable flag, are kept as text, so any
 * parsing or date comparison happens in callers. writeToParcel and the Parcel constructor move the
 * same thirteen strings in the same order.
 */
package com.lanbevex.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 取出用戶可用的優惠券
 *
 */
public class GetCanUseORDDiscountCouponCampaignListRep implements Parcelable {
    private static final long serialVersionUID = -5480194228515746540L;

    /**
     * Android reads this static CREATOR when unparceling; createFromParcel passes the Parcel to
     * the protected constructor, and newArray supplies arrays of the requested size.
     */
    public static final Creator<GetCanUseORDDiscountCouponCampaignListRep> CREATOR = new Creator<GetCanUseORDDiscountCouponCampaignListRep>() {
        @Override
        public GetCanUseORDDiscountCouponCampaignListRep createFromParcel(Parcel in) {
            return new GetCanUseORDDiscountCouponCampaignListRep(in);
        }

        @Override
        public GetCanUseORDDiscountCouponCampaignListRep[] newArray(int size) {
            return new GetCanUseORDDiscountCouponCampaignListRep[size];
        }
    };
    //fun campaign id
    @Expose
    @SerializedName("FUN_Campaign_ID")
    private String fUNCampaignID;
    //活動抬頭
    @Expose
    @SerializedName("Title")
    private String title;
    //ORG CompanyID
    @Expose
    @SerializedName("ORG_Company_ID")
    private String oRGCompanyID;
    //公司名
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    //活動起始時間
    @Expose
    @SerializedName("StartDateTime")
    private String startDateTime;
    //活動結束時間
    @Expose
    @SerializedName("EndDateTime")
    private String endDateTime;
    //Path
    @Expose
    @SerializedName("Path")
    private String path;
    //fun customize coupon id
    @Expose
    @SerializedName("FUN_CustomizeCoupon_ID")
    private String fUNCustomizeCouponID;
    //優惠券抬頭
    @Expose
    @SerializedName("CustomizeCouponName")
    private String customizeCouponName;
    //優惠券內容
    @Expose
    @SerializedName("CustomizeCouponContent")
    private String customizeCouponContent;
    //比較值
    @Expose
    @SerializedName("CompareValue")
    private String compareValue;
    //狀態
    @Expose
    @SerializedName("StateName")
    private String stateName;
    //true/false 是否可使用
    @Expose
    @SerializedName("enable")
    private String enable;

    /**
     * No-argument constructor that Gson can use to build instances before filling the annotated
     * fields.
     */
    public GetCanUseORDDiscountCouponCampaignListRep() {
    }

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

    /**
     * Returns the raw text, expected as true or false per the field's comment;
     * Boolean.parseBoolean would treat null or anything other than a case-insensitive "true", such
     * as "1", as false.
     */
    public String getEnable() {
        return enable;
    }

    /**
     * The end time comes back exactly as the server sent it; nothing here parses it or checks it
     * against the start time.
     */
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

    /**
     * The state name is stored text; this class does not derive it from enable or from the dates.
     */
    public String getStateName() {
        return stateName;
    }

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

    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the thirteen fields in declaration order; writeString accepts null, so absent JSON
     * keys survive the round trip as null.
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

    /**
     * Reads the strings back in the order writeToParcel wrote them; swapping two writes without
     * swapping the reads would put, for example, the title into the campaign ID field.
     */
    protected GetCanUseORDDiscountCouponCampaignListRep(Parcel in) {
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
}
