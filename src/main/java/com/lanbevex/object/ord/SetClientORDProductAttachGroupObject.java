/*
 * Product, Group and Attach rows hold a payload that is set once. Callers must cast getObject to
 * the class the tag implies, and a mismatch fails at that cast.
 */
package com.lanbevex.object.ord;

/**
 * Pairs a Type tag with its payload so one list can hold rows of different kinds.
 */
public class SetClientORDProductAttachGroupObject {
    public enum Type {
        Product, Group, Attach
    }

    private Type type;
    private Object object;

    public SetClientORDProductAttachGroupObject(Type type, Object object) {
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
