/*
 * Ten tags share one Object payload, and both are fixed at construction. Readers must switch on
 * getType before casting, and a null tag throws NullPointerException in that switch.
 */
package com.lanbevex.object.ordec;

/**
 * Pairs a Type tag with its payload so one list can hold rows of different kinds.
 */
public class ViewORDECInfoAdapterObject {
    public enum Type {
        Group, Product, Report, Space, Data, Data2, Msg, DiscountCoupon, DiscountPoint, DiscountStamp
    }

    private Type type;
    private Object object;

    public ViewORDECInfoAdapterObject(Type type, Object object) {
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
