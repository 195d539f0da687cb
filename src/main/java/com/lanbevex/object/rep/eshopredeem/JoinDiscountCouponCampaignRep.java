/*
 * Carries one campaign record read from JSON by Gson, with IDs, display names and quantities for
 * coupons, points and stamps. Each value is kept as the raw string from the payload and returned
 * unchanged by its getter, with no parsing, defaults or checks between fields.
 */
package com.lanbevex.object.rep.eshopredeem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the product reps beside it, it does not extend CommonObject, so it has no getTitle and is
 * a plain holder.
 */
public class JoinDiscountCouponCampaignRep {

    /**
     * CouponQuantity, PointQuantity and StampQuantity are strings; a value such as "3" is not
     * converted to a number here, and a missing key leaves the field null.
     */
    @SerializedName("CouponQuantity")
    @Expose
    private String couponQuantity;
    @SerializedName("CustomizeCouponName")
    @Expose
    private String customizeCouponName;
    @SerializedName("CustomizePointName")
    @Expose
    private String customizePointName;
    @SerializedName("CustomizeStampName")
    @Expose
    private String customizeStampName;
    /**
     * This key is lowercase "enable" while the others start with a capital; Gson matches names
     * exactly, so a payload sending "Enable" would leave this field null.
     */
    @SerializedName("enable")
    @Expose
    private String enable;
    /**
     * Each FUN_ ID pairs with a name field of the same kind, for example FUN_CustomizeCoupon_ID
     * with CustomizeCouponName, but nothing here checks that both are present.
     */
    @SerializedName("FUN_Campaign_ID")
    @Expose
    private String fUNCampaignID;
    @SerializedName("FUN_CustomizeCoupon_ID")
    @Expose
    private String fUNCustomizeCouponID;
    @SerializedName("FUN_CustomizePoint_ID")
    @Expose
    private String fUNCustomizePointID;
    @SerializedName("FUN_CustomizeStamp_ID")
    @Expose
    private String fUNCustomizeStampID;
    @SerializedName("PointQuantity")
    @Expose
    private String pointQuantity;
    @SerializedName("StampQuantity")
    @Expose
    private String stampQuantity;
    @SerializedName("StateName")
    @Expose
    private String stateName;

    public String getCouponQuantity() {
        return couponQuantity;
    }

    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    public String getCustomizePointName() {
        return customizePointName;
    }

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    /**
     * Returns the stored string as is; callers that want a flag must interpret it themselves, and
     * null means the key was absent or set to null.
     */
    public String getEnable() {
        return enable;
    }

    public String getFUNCampaignID() {
        return fUNCampaignID;
    }

    public String getFUNCustomizeCouponID() {
        return fUNCustomizeCouponID;
    }

    public String getFUNCustomizePointID() {
        return fUNCustomizePointID;
    }

    public String getFUNCustomizeStampID() {
        return fUNCustomizeStampID;
    }

    public String getPointQuantity() {
        return pointQuantity;
    }

    public String getStampQuantity() {
        return stampQuantity;
    }

    public String getStateName() {
        return stateName;
    }

    public void setCouponQuantity(String couponQuantity) {
        this.couponQuantity = couponQuantity;
    }

    public void setCustomizeCouponName(String customizeCouponName) {
        this.customizeCouponName = customizeCouponName;
    }

    public void setCustomizePointName(String customizePointName) {
        this.customizePointName = customizePointName;
    }

    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setFUNCampaignID(String fUNCampaignID) {
        this.fUNCampaignID = fUNCampaignID;
    }

    public void setFUNCustomizeCouponID(String fUNCustomizeCouponID) {
        this.fUNCustomizeCouponID = fUNCustomizeCouponID;
    }

    public void setFUNCustomizePointID(String fUNCustomizePointID) {
        this.fUNCustomizePointID = fUNCustomizePointID;
    }

    public void setFUNCustomizeStampID(String fUNCustomizeStampID) {
        this.fUNCustomizeStampID = fUNCustomizeStampID;
    }

    public void setPointQuantity(String pointQuantity) {
        this.pointQuantity = pointQuantity;
    }

    public void setStampQuantity(String stampQuantity) {
        this.stampQuantity = stampQuantity;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
