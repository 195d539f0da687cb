/*
 * There are six tags and a payload, both fixed at construction. Any payload is accepted, including
 * null, so each tag's reader has to cope with whatever its builder passes.
 */
package com.lanbevex.object.eshopredeem;

/**
 * Pairs a Type tag with its payload so one list can hold rows of different kinds.
 */
public class EShopRedeemProductInformationAdapterObject {
    public enum Type {
        Title, Image, Contant, Space, SpaceLine, InfoImage
    }

    private Type type;
    private Object object;

    public EShopRedeemProductInformationAdapterObject(Type type, Object object) {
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
