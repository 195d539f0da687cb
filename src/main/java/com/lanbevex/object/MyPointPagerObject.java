/*
 * Describes one pager tab for got or spent points: its kind and its title, plus a fragment. The
 * fragment starts null and is attached later through setFragment.
 */
package com.lanbevex.object;

import androidx.fragment.app.Fragment;

public class MyPointPagerObject {
    public enum Type {get, spent}

    private Type type;
    private String title;
    private Fragment fragment = null;

    public MyPointPagerObject(Type type, String title) {
        this.type = type;
        this.title = title;
    }

    /**
     * Returns null until setFragment has been called.
     */
    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
