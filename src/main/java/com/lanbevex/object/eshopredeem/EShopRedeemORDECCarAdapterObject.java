/*
 * Type and payload are fixed at construction, and a selection flag is the only state that can
 * change. A list can keep its rows in place and toggle the flag to track which ones are chosen.
 */
package com.lanbevex.object.eshopredeem;

/**
 * Pairs a Type tag with its payload so one list can hold rows of different kinds.
 */
public class EShopRedeemORDECCarAdapterObject {
    public enum Type {
        Company, Product, OffLineTitle, OffLineProduct, Space
    }

    private Type type;
    private Object object;
    /**
     * This flag is not a constructor argument, so every row starts unselected until
     * setSelect(true) is called.
     */
    private boolean isSelect = false;

    public EShopRedeemORDECCarAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
