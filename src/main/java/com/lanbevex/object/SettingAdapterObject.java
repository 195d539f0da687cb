/*
 * Unlike the type, the payload can be replaced through setObject. A row can therefore be updated
 * in place while its tag stays fixed.
 */
package com.lanbevex.object;

/**
 * One row of the settings list: URL a SettingURLRep, Alert a Boolean (notifications on), the others an empty String.
 */
public class SettingAdapterObject {
    public enum Type {
        URL, Language, ChangePhone, ChangePwd, Alert, Logout, VersionName, Email, Facebook, GooglePlus
    }

    private Type type;
    private Object object;

    public SettingAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }

    /**
     * Nothing checks that the new value suits the row's type; a mismatch shows up when a reader
     * casts it.
     */
    public void setObject(Object object) {
        this.object = object;
    }
}
