/*
 * Both fields are fixed at construction. Because the payload is typed Object, each reader branches
 * on AD, ShopRedeem or EShopRedeem and casts, and nothing here checks that the two agree.
 */
package com.lanbevex.object;

/**
 * Pairs a Type tag with its payload so one list can hold rows of different kinds.
 */
public class ShopRedeemFragmentAdapterObject {
    public enum Type {
        AD, ShopRedeem, EShopRedeem
    }

    private Type type;
    private Object object;

    public ShopRedeemFragmentAdapterObject(Type type, Object object) {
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
