/*
 * Holds five strings for one redeem-code record: the coupon name and content, the transaction
 * quantity, the remaining quantity, and an action kind. The constructor sets them once and they
 * are only read back through getters, since no setters exist. The quantities are kept as text, so
 * a caller must parse them before doing any arithmetic.
 */
package com.lanbevex.object.coupon;

public class CouponRedeemCodeRecordAdapterObject {
    private String customizeCouponName;
    private String customizeCouponContent;
    private String traQuantity;
    private String remainingQuantity;
    private String actionKind;

    public CouponRedeemCodeRecordAdapterObject(String customizeCouponName, String customizeCouponContent, String traQuantity, String remainingQuantity, String actionKind) {
        this.customizeCouponName = customizeCouponName;
        this.customizeCouponContent = customizeCouponContent;
        this.traQuantity = traQuantity;
        this.remainingQuantity = remainingQuantity;
        this.actionKind = actionKind;
    }

    public String getActionKind() {
        return actionKind;
    }

    public String getCustomizeCouponContent() {
        return customizeCouponContent;
    }

    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public String getTraQuantity() {
        return traQuantity;
    }
}
