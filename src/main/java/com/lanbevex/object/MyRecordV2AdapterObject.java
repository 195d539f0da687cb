/*
 * Both values are set once in the constructor. Readers must test getType before casting getObject,
 * because nothing here checks that the tag and the payload agree.
 */
package com.lanbevex.object;

/**
 * One row of the member's transaction records: Day holds a MyRecordGroupObject, Data a MemberTranRecordListRep.
 */
public class MyRecordV2AdapterObject {
    public enum Type {
        Company, Day, Data
    }

    private Type type;
    private Object object;

    public MyRecordV2AdapterObject(Type type, Object object) {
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
