/*
 * Holds the result of joining a campaign as parsed by Gson from JSON and carries it between
 * Android components as a Parcelable. Its twelve String fields form point, stamp and coupon
 * triples of ID, name and quantity, followed by the campaign ID, a state name and an enable value.
 * writeToParcel and the Parcel constructor move the same fields in the same order, and CREATOR is
 * what Android calls to rebuild an instance. No field is parsed or validated; quantities and
 * enable stay as text.
 */
package com.lanbevex.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JoinCampaignRep implements Parcelable {

    @SerializedName("FUN_CustomizePoint_ID")
    @Expose
    private String fUNCustomizePointID;
    @SerializedName("CustomizePointName")
    @Expose
    private String customizePointName;
    /**
     * Quantities are text, so arithmetic needs parsing first. Integer.parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    @SerializedName("PointQuantity")
    @Expose
    private String pointQuantity;
    @SerializedName("FUN_CustomizeStamp_ID")
    @Expose
    private String fUNCustomizeStampID;
    @SerializedName("CustomizeStampName")
    @Expose
    private String customizeStampName;
    @SerializedName("StampQuantity")
    @Expose
    private String stampQuantity;
    @SerializedName("FUN_CustomizeCoupon_ID")
    @Expose
    private String fUNCustomizeCouponID;
    @SerializedName("CustomizeCouponName")
    @Expose
    private String customizeCouponName;
    @SerializedName("CouponQuantity")
    @Expose
    private String couponQuantity;
    @SerializedName("FUN_Campaign_ID")
    @Expose
    private String fUNCampaignID;
    @SerializedName("StateName")
    @Expose
    private String stateName;
    /**
     * enable is a String, not a boolean, so callers must compare its text instead of testing it
     * directly.
     */
    @SerializedName("enable")
    @Expose
    private String enable;

    public String getFUNCustomizePointID() {
        return fUNCustomizePointID;
    }

    public void setFUNCustomizePointID(String fUNCustomizePointID) {
        this.fUNCustomizePointID = fUNCustomizePointID;
    }

    public String getCustomizePointName() {
        return customizePointName;
    }

    public void setCustomizePointName(String customizePointName) {
        this.customizePointName = customizePointName;
    }

    public String getPointQuantity() {
        return pointQuantity;
    }

    public void setPointQuantity(String pointQuantity) {
        this.pointQuantity = pointQuantity;
    }

    public String getFUNCustomizeStampID() {
        return fUNCustomizeStampID;
    }

    public void setFUNCustomizeStampID(String fUNCustomizeStampID) {
        this.fUNCustomizeStampID = fUNCustomizeStampID;
    }

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
    }

    public String getStampQuantity() {
        return stampQuantity;
    }

    public void setStampQuantity(String stampQuantity) {
        this.stampQuantity = stampQuantity;
    }

    public String getFUNCustomizeCouponID() {
        return fUNCustomizeCouponID;
    }

    public void setFUNCustomizeCouponID(String fUNCustomizeCouponID) {
        this.fUNCustomizeCouponID = fUNCustomizeCouponID;
    }

    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    public void setCustomizeCouponName(String customizeCouponName) {
        this.customizeCouponName = customizeCouponName;
    }

    public String getCouponQuantity() {
        return couponQuantity;
    }

    public void setCouponQuantity(String couponQuantity) {
        this.couponQuantity = couponQuantity;
    }

    /**
     * The accessor names for this field start with a lowercase f, unlike the other ID accessors.
     * Callers must use getfUNCampaignID and setfUNCampaignID exactly as written.
     */
    public String getfUNCampaignID() {
        return fUNCampaignID;
    }

    public void setfUNCampaignID(String fUNCampaignID) {
        this.fUNCampaignID = fUNCampaignID;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors, since the parcel only carries strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format: the Parcel constructor reads these twelve strings
        // in exactly this sequence. writeString accepts null, so fields that were never set come
        // back null.
        dest.writeString(this.fUNCustomizePointID);
        dest.writeString(this.customizePointName);
        dest.writeString(this.pointQuantity);
        dest.writeString(this.fUNCustomizeStampID);
        dest.writeString(this.customizeStampName);
        dest.writeString(this.stampQuantity);
        dest.writeString(this.fUNCustomizeCouponID);
        dest.writeString(this.customizeCouponName);
        dest.writeString(this.couponQuantity);
        dest.writeString(this.fUNCampaignID);
        dest.writeString(this.stateName);
        dest.writeString(this.enable);
    }

    /**
     * Creates an empty instance, the form Gson uses when a no-argument constructor exists. Every
     * field starts null.
     */
    public JoinCampaignRep() {
    }

    /**
     * Reads back what writeToParcel wrote, strictly by position. If a write were added after
     * stampQuantity without a matching read, fUNCustomizeCouponID would receive that extra value.
     * Every later field would then shift by one, down to stateName taking the campaign ID's slot's
     * neighbor and enable taking stateName's value.
     */
    protected JoinCampaignRep(Parcel in) {
        this.fUNCustomizePointID = in.readString();
        this.customizePointName = in.readString();
        this.pointQuantity = in.readString();
        this.fUNCustomizeStampID = in.readString();
        this.customizeStampName = in.readString();
        this.stampQuantity = in.readString();
        this.fUNCustomizeCouponID = in.readString();
        this.customizeCouponName = in.readString();
        this.couponQuantity = in.readString();
        this.fUNCampaignID = in.readString();
        this.stateName = in.readString();
        this.enable = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to unparcel instances. newArray
     * allocates a typed array of the given size, filled with nulls.
     */
    public static final Parcelable.Creator<JoinCampaignRep> CREATOR = new Parcelable.Creator<JoinCampaignRep>() {
        @Override
        public JoinCampaignRep createFromParcel(Parcel source) {
            return new JoinCampaignRep(source);
        }

        @Override
        public JoinCampaignRep[] newArray(int size) {
            return new JoinCampaignRep[size];
        }
    };
}
