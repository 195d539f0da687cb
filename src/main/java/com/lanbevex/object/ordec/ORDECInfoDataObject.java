/*
 * Holds one display entry made of an int icon value, a content string and a Type whose only
 * constant is Note. The constructor takes icon first, then type, then content, and each value can
 * be changed later through its setter.
 */
package com.lanbevex.object.ordec;

public class ORDECInfoDataObject {
    public enum Type {
        Note
    }

    private Type type;
    private int icon;
    private String content;


    public ORDECInfoDataObject(int icon, Type type, String content) {
        this.type = type;
        this.icon = icon;
        this.content = content;
    }


    public String getContent() {
        return content;
    }


    public int getIcon() {
        return icon;
    }


    public Type getType() {
        return type;
    }


    public void setContent(String content) {
        this.content = content;
    }


    public void setIcon(int icon) {
        this.icon = icon;
    }


    public void setType(Type type) {
        this.type = type;
    }


}
