/*
 * Both values are immutable after construction. Nothing links the AD or EShopRedeem tag to the
 * class of the payload; that agreement is up to whoever builds the row.
 */
package com.lanbevex.object.eshopredeem;

/**
 * Pairs a Type tag with its payload so one list can hold rows of different kinds.
 */
public class EShopredeemWithCompanyAdapterObject {
    public enum Type {
        AD, EShopRedeem
    }

    private Type type;
    private Object object;

    public EShopredeemWithCompanyAdapterObject(Type type, Object object) {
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
