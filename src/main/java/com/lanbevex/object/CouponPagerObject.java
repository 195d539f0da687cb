/*
 * Pairs a coupon page type and title with a Fragment that is attached after construction.
 * getFragment returns null until setFragment has been called.
 */
package com.lanbevex.object;

import androidx.fragment.app.Fragment;

public class CouponPagerObject {
    private Fragment fragment = null;
    private Type type;
    private String title;

    /**
     * Three coupon states; each page object is fixed to one of them at construction, and no setter
     * changes it.
     */
    public enum Type{
        NotUse,
        Used,
        Expired
    }

    public CouponPagerObject(Type _type, String _title)
    {
        type = _type;
        title = _title;
    }

    public void setFragment(Fragment _fragment)
    {
        fragment = _fragment;
    }

    public void setTitle(String _title)
    {
        title = _title;
    }

    public Fragment getFragment()
    {
        return fragment;
    }

    public String getTitle()
    {
        return title;
    }

    public Type getType()
    {
        return type;
    }
}
