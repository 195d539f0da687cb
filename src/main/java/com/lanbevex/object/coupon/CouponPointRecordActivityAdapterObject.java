/*
 * Both values are set once in the constructor. Readers branch on getType and cast getObject to the
 * class the tag implies, so a row built with the wrong payload fails at that cast.
 */
package com.lanbevex.object.coupon;

/**
 * One row of the point record list: Day holds a CouponPointRecordGroupObject, Data a GetPointTranRecordListRep.
 */
public class CouponPointRecordActivityAdapterObject {
    public enum Type {
        Company, Day, Data
    }

    private Type type;
    private Object object;

    public CouponPointRecordActivityAdapterObject(Type type, Object object) {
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
