/*
 * Stores a tab row's icon, title text and LinearLayout container in the tab holder, and clears all
 * three on unbind. Each of the three lookups must find a view of the stated type, or the
 * constructor fails. A second unbind throws.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeFragmentTabAdapter$TabViewHolder_ViewBinding implements Unbinder {
  private HomeFragmentTabAdapter.TabViewHolder target;

  public HomeFragmentTabAdapter$TabViewHolder_ViewBinding(HomeFragmentTabAdapter.TabViewHolder target,
      View source) {
    this.target = target;

    target.homeFragmentTabLayoutImg = Utils.findRequiredViewAsType(source, R.id.homeFragmentTabLayoutImg, "field 'homeFragmentTabLayoutImg'", ImageView.class);
    target.homeFragmentTabLayoutText = Utils.findRequiredViewAsType(source, R.id.homeFragmentTabLayoutText, "field 'homeFragmentTabLayoutText'", TextView.class);
    // The adapter later sets this container's width on every bind.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragmentTabAdapter.TabViewHolder target = this.target;
    // Unbinding twice is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeFragmentTabLayoutImg = null;
    target.homeFragmentTabLayoutText = null;
    target.linearLayout = null;
  }
}
