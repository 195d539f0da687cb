/*
 * Type and payload never change after construction. Any mismatch between a tag and the class of
 * its payload surfaces only where a reader casts getObject.
 */
package com.lanbevex.object.coupon;

/**
 * One row of the coupon record list: Day holds a CouponRecordGroupObject, Data a GetCouponTranRecordListRep.
 */
public class CouponRecordActivityAdapterObject {
    public enum Type {
        Company, Day, Data
    }

    private Type type;
    private Object object;

    public CouponRecordActivityAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
