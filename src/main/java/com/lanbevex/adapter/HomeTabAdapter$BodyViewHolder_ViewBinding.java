/*
 * Connects the tab holder's label text view and its container layout to their views in the tab
 * item layout, and clears both fields on unbind. Each lookup throws IllegalStateException if the
 * ID is missing or has another type. A second unbind throws, because the holder is already null.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeTabAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private HomeTabAdapter.BodyViewHolder target;

  public HomeTabAdapter$BodyViewHolder_ViewBinding(HomeTabAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    target.homeTabAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.home_tab_adapter_item_company, "field 'homeTabAdapterItemCompany'", TextView.class);
    target.homeTabAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.home_tab_adapter_item_linearlayout, "field 'homeTabAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeTabAdapter.BodyViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTabAdapterItemCompany = null;
    target.homeTabAdapterItemLinearlayout = null;
  }
}
