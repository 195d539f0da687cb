/*
 * Type and payload are set once and never changed. A reader checks for Group or Item before
 * casting getObject, and a wrong payload class fails at that cast.
 */
package com.lanbevex.object.foodstore;

/**
 * One row of the food store type filter: Group a MidFoodStoreSearchTypeRep, Item an ItemFoodStoreSearchTypeRep.
 */
public class FoodStoreSearchTypeGroupAdapterObject {
    public enum Type {
        Group, Item
    }

    private Type type;
    private Object object;

    public FoodStoreSearchTypeGroupAdapterObject(Type type, Object object) {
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
