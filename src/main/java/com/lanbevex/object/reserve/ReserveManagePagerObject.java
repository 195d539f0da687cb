/*
 * Pairs a page Type and title with a Fragment that starts null and is attached later through
 * setFragment. The type is fixed at construction, while the title can still change.
 */
package com.lanbevex.object.reserve;

import androidx.fragment.app.Fragment;

public class ReserveManagePagerObject {

    public enum Type {
        Store,Record
    }
    private Type type;
    private Fragment fragment = null;
    private String title;

    public ReserveManagePagerObject(Type type, String title) {
        this.type = type;
        this.title = title;
    }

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
