/*
 * Maps the reward a questionnaire grants from JSON through Gson. It covers three reward kinds,
 * coupon, point and stamp, and each kind has the same three fields: an id, a display name and a
 * quantity. Every value stays a string, quantities included, with no parsing, range check or
 * default, so any field is null when its key is missing. Nothing in the class links the three
 * kinds; a caller checks each group on its own.
 */
package com.lanbevex.object.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionnaireRewardRep {

    /**
     * The coupon count is text, not a number; a caller must parse it and deal with null, empty or
     * non-numeric values.
     */
    @SerializedName("CouponQuantity")
    @Expose
    private String couponQuantity;
    /**
     * The display name of the coupon, which goes with the coupon id below.
     */
    @SerializedName("CustomizeCouponName")
    @Expose
    private String customizeCouponName;
    /**
     * The display name of the point reward; its id and quantity are in fUNCustomizePointID and
     * pointQuantity.
     */
    @SerializedName("CustomizePointName")
    @Expose
    private String customizePointName;
    /**
     * The display name of the stamp reward; its id and quantity are in fUNCustomizeStampID and
     * stampQuantity.
     */
    @SerializedName("CustomizeStampName")
    @Expose
    private String customizeStampName;
    /**
     * The coupon id as JSON sends it under "FUN_CustomizeCoupon_ID"; together with couponQuantity
     * it makes up the coupon part of the reward.
     */
    @SerializedName("FUN_CustomizeCoupon_ID")
    @Expose
    private String fUNCustomizeCouponID;
    /**
     * The point id; with pointQuantity it makes up the point part.
     */
    @SerializedName("FUN_CustomizePoint_ID")
    @Expose
    private String fUNCustomizePointID;
    /**
     * The stamp id; with stampQuantity it makes up the stamp part.
     */
    @SerializedName("FUN_CustomizeStamp_ID")
    @Expose
    private String fUNCustomizeStampID;
    /**
     * The point amount as raw text; like the other quantities it must be parsed before any
     * arithmetic.
     */
    @SerializedName("PointQuantity")
    @Expose
    private String pointQuantity;
    /**
     * The stamp amount as raw text; parse it first for any count or comparison.
     */
    @SerializedName("StampQuantity")
    @Expose
    private String stampQuantity;

    /**
     * 
     * @return
     *     The couponQuantity
     */
    public String getCouponQuantity() {
        // Returns the stored text as is; an absent key gives null, not "0".
        return couponQuantity;
    }

    /**
     * 
     * @return
     *     The customizeCouponName
     */
    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    /**
     * 
     * @return
     *     The customizePointName
     */
    public String getCustomizePointName() {
        return customizePointName;
    }

    /**
     * 
     * @return
     *     The customizeStampName
     */
    public String getCustomizeStampName() {
        return customizeStampName;
    }

    /**
     * 
     * @return
     *     The fUNCustomizeCouponID
     */
    public String getFUNCustomizeCouponID() {
        return fUNCustomizeCouponID;
    }

    /**
     * 
     * @return
     *     The fUNCustomizePointID
     */
    public String getFUNCustomizePointID() {
        return fUNCustomizePointID;
    }

    /**
     * 
     * @return
     *     The fUNCustomizeStampID
     */
    public String getFUNCustomizeStampID() {
        return fUNCustomizeStampID;
    }

    /**
     * 
     * @return
     *     The pointQuantity
     */
    public String getPointQuantity() {
        return pointQuantity;
    }

    /**
     * 
     * @return
     *     The stampQuantity
     */
    public String getStampQuantity() {
        return stampQuantity;
    }

    /**
     * 
     * @param couponQuantity
     *     The CouponQuantity
     */
    public void setCouponQuantity(String couponQuantity) {
        // The setters store values without checks, so a caller can pair a quantity with a missing
        // id.
        this.couponQuantity = couponQuantity;
    }

    /**
     * 
     * @param customizeCouponName
     *     The CustomizeCouponName
     */
    public void setCustomizeCouponName(String customizeCouponName) {
        this.customizeCouponName = customizeCouponName;
    }

    /**
     * 
     * @param customizePointName
     *     The CustomizePointName
     */
    public void setCustomizePointName(String customizePointName) {
        this.customizePointName = customizePointName;
    }

    /**
     * 
     * @param customizeStampName
     *     The CustomizeStampName
     */
    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
    }

    /**
     * 
     * @param fUNCustomizeCouponID
     *     The FUN_CustomizeCoupon_ID
     */
    public void setFUNCustomizeCouponID(String fUNCustomizeCouponID) {
        this.fUNCustomizeCouponID = fUNCustomizeCouponID;
    }

    /**
     * 
     * @param fUNCustomizePointID
     *     The FUN_CustomizePoint_ID
     */
    public void setFUNCustomizePointID(String fUNCustomizePointID) {
        this.fUNCustomizePointID = fUNCustomizePointID;
    }

    /**
     * 
     * @param fUNCustomizeStampID
     *     The FUN_CustomizeStamp_ID
     */
    public void setFUNCustomizeStampID(String fUNCustomizeStampID) {
        this.fUNCustomizeStampID = fUNCustomizeStampID;
    }

    /**
     * 
     * @param pointQuantity
     *     The PointQuantity
     */
    public void setPointQuantity(String pointQuantity) {
        this.pointQuantity = pointQuantity;
    }

    /**
     * 
     * @param stampQuantity
     *     The StampQuantity
     */
    public void setStampQuantity(String stampQuantity) {
        this.stampQuantity = stampQuantity;
    }

}
