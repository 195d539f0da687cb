/*
 * The constructor fixes both fields and checks neither. A null payload or a wrong class reaches
 * the reader unchanged, and the reader must branch on getType before casting.
 */
package com.lanbevex.object.coupon;

/**
 * One row of the stamp record list: Day holds a CouponStampRecordGroupObject, Data a GetStampTranRecordListRep.
 */
public class CouponStampRecordActivityAdapterObject {
    public enum Type {
        Company, Day, Data
    }

    private Type type;
    private Object object;

    public CouponStampRecordActivityAdapterObject(Type type, Object object) {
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
