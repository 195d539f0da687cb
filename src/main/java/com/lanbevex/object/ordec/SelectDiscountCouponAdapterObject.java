/*
 * Type and payload never change after construction, but the selection flag does. It starts false
 * for every row, and only setSelect moves it.
 */
package com.lanbevex.object.ordec;

/**
 * Pairs a Type tag with its payload so one list can hold rows of different kinds.
 */
public class SelectDiscountCouponAdapterObject {
    public enum Type {
        Title, Campaign, Coupon
    }

    private Type type;
    private Object object;
    /**
     * Kept apart from the payload, so toggling selection leaves the carried object untouched.
     */
    private boolean isSelect = false;

    public SelectDiscountCouponAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
