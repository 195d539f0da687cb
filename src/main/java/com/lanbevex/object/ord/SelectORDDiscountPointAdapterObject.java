/*
 * Point and Stamp rows each carry a payload fixed at construction. Readers branch on getType
 * before casting getObject, because its class is never checked.
 */
package com.lanbevex.object.ord;

/**
 * Pairs a Type tag with its payload so one list can hold rows of different kinds.
 */
public class SelectORDDiscountPointAdapterObject {
    public enum Type {
        Point, Stamp
    }

    private Type type;
    private Object object;

    public SelectORDDiscountPointAdapterObject(Type type, Object object) {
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
