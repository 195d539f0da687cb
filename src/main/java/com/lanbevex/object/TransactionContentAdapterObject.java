/*
 * Tag and payload are both set once. A payload stored under a tag must be of the class that tag's
 * reader casts to, or the cast fails when the row is shown.
 */
package com.lanbevex.object;

/**
 * One row of the transaction detail page: Record a TransactionContentRep, Story a StoryListByLBSRep, NearBy the nearby stories title.
 */
public class TransactionContentAdapterObject {
    public enum Type {
        Record, Story, NearBy
    }

    private Type type;
    private Object object;

    public TransactionContentAdapterObject(Type type, Object object) {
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
