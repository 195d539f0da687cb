/*
 * Wraps a TabMenuRep for one home page and attaches a Fragment later. The TabMenuRep is fixed at
 * construction and has no setter, while the Fragment stays null until setFragment runs.
 */
package com.lanbevex.object;

import androidx.fragment.app.Fragment;

import com.lanbevex.object.common.CommonObject;

public class HomePagerObject extends CommonObject {

    private Fragment fragment = null;
    private TabMenuRep tabMenuRep;

    public HomePagerObject(TabMenuRep tabMenuRep) {
        this.tabMenuRep = tabMenuRep;
    }

    /**
     * Always returns an empty string, whatever the TabMenuRep holds.
     */
    @Override
    public String getTitle() {
        return "";
    }

    public TabMenuRep getTabMenuRep() {
        return tabMenuRep;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
