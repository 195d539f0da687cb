/*
 * Pairs a row kind with an untyped payload so one list can mix ad rows and shop rows; readers must
 * cast getObject according to getType, and a wrong cast fails at run time.
 */
package com.lanbevex.object;

/**
 * One row of the stamp shop list: AD an ArrayList of AdvertisingRep, ShopRedeem an AccountStampShopListRep.
 */
public class AccountStampShopListAdapterObject {
    public enum Type {
        AD, ShopRedeem
    }

    private Type type;
    private Object object;

    public AccountStampShopListAdapterObject(Type type, Object object) {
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
