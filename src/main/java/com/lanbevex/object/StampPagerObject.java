/*
 * Describes one page of a stamp pager: a Type fixed at construction, a title that can change, and
 * a Fragment slot that stays null until setFragment is called, so getFragment callers must handle
 * null.
 */
package com.lanbevex.object;

import androidx.fragment.app.Fragment;

public class StampPagerObject {
    private Type type;
    private Fragment fragment = null;
    private String title;

    public StampPagerObject(Type type, String title) {
        this.type = type;
        this.title = title;
    }

    public Type getType() {
        return type;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public enum Type {
        NotUse,Expired
    }
}
