/*
 * Holds one adapter entry: a HEAD or BODY kind, a string id and any payload object. Equality and
 * hashing use only the id, so two entries with the same id match in collections whatever their
 * kind or payload.
 */
package com.lanbevex.object;

public class MyAdapterObject {
    public enum Type {HEAD, BODY}

    private Type type;
    private String id;
    private Object object;

    /**
     * Leaves type and object null. Because equals compares ids only, an entry built this way can
     * still act as a lookup key.
     */
    public MyAdapterObject(String id){
        this.id = id;
    }

    public MyAdapterObject(Type type, String id, Object object) {
        this.type = type;
        this.id = id;
        this.object = object;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        MyAdapterObject object = (MyAdapterObject) obj;

        // A null id matches only another null id, so two entries without ids count as equal.
        return id != null ? id.equals(object.id) : object.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public String getId() {
        return id;
    }

    public Object getObject() {
        return object;
    }

    public Type getType() {
        return type;
    }
}
