/*
 * Looks up the required AutoScrollViewPager with id myAdLayout_pager inside the view given for an
 * ADViewHolder. findRequiredViewAsType throws if that view is missing or of another type.
 */
package com.lanbevex.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import me.zaldenor.autoscrollviewpager.AutoScrollViewPager;

public class MyFragmentAdapter$ADViewHolder_ViewBinding implements Unbinder {
  public MyFragmentAdapter$ADViewHolder_ViewBinding(MyFragmentAdapter$ADViewHolder holder, View view) {
    AutoScrollViewPager pager = Utils.findRequiredViewAsType(view, R.id.myAdLayout_pager, "field 'myAdLayoutPager'", AutoScrollViewPager.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
