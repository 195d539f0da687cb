/*
 * Type and payload are fixed by the constructor and never change; a reader branches on getType and
 * casts getObject, and a payload that does not match its tag fails at that cast.
 */
package com.lanbevex.object;

/**
 * One row of the my page: USER the GetMemberInfoV2Model, SHOP a HotShopRedeemRep, the others a String key.
 */
public class MyFragmentV2AdapterObject {
    public enum Type {
        USER, RECORD, BUTTON, SHOPHEAD, SHOP, SPACE, REPORT
    }

    private Type type;
    private Object object;

    public MyFragmentV2AdapterObject(Type type, Object object) {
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
