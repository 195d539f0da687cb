/*
 * Holds one language choice whose id, name and locale are fixed at construction; only the
 * selection flag changes.
 */
package com.lanbevex.object;

import java.util.Locale;

/**
 * One language the app can be switched to: its id, the name shown and the locale it sets.
 */
public class LanguageObject {
    private String id;
    private String name;
    private Locale locale;
    /**
     * Starts false. Nothing here unsets the flag on other instances, so keeping a single choice
     * across a list is up to the caller.
     */
    private boolean select;

    public LanguageObject(String id, String name, Locale locale) {
        this.id = id;
        this.name = name;
        this.locale = locale;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Locale getLocale() {
        return locale;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
