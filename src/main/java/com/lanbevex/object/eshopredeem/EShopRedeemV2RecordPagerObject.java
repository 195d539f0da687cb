/*
 * Pairs a Type and title with a Fragment attached later. fragment stays null until setFragment is
 * called, so getFragment needs a null check. type is fixed at construction, while title can be
 * replaced.
 */
package com.lanbevex.object.eshopredeem;

import androidx.fragment.app.Fragment;

public class EShopRedeemV2RecordPagerObject {
    public enum Type {
        Coupon,
        Product
    }

    private Type type;
    private String title;
    private Fragment fragment = null;

    public EShopRedeemV2RecordPagerObject(Type type, String title) {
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
