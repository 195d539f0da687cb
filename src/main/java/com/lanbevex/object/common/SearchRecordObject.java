/*
 * A lowercase enum tag is paired with a payload, and both are fixed at construction; readers check
 * for title or data before casting getObject.
 */
package com.lanbevex.object.common;

/**
 * 搜尋紀錄清單的一列：title 列存放標題文字，data 列存放熱門搜尋（PopularSearchListRep）或歷史紀錄（SearchRecordModel）
 */
public class SearchRecordObject {
    public enum Type {
        title, data
    }

    private Type type;
    private Object object;

    public SearchRecordObject(Type type, Object object) {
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
