/*
 * Body, MSG, ShowMSG and Space rows each hold one payload, and both values are set once. Readers
 * cast getObject according to getType, because the class is not checked here.
 */
package com.lanbevex.object.reserve;

/**
 * Pairs a Type tag with its payload so one list can hold rows of different kinds.
 */
public class GetClientReserveInfoListAdapterObject {
    public enum Type {
        Body, MSG, ShowMSG, Space
    }

    private Type type;
    private Object object;

    public GetClientReserveInfoListAdapterObject(Type type, Object object) {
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
