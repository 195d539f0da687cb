/*
 * Binds the SPACEViewHolder's one LinearLayout field from the spacer row and nulls it on unbind.
 * Target is cleared first, so a second unbind throws IllegalStateException.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyFragmentV2Adapter$SPACEViewHolder_ViewBinding implements Unbinder {
  private MyFragmentV2Adapter.SPACEViewHolder target;

  public MyFragmentV2Adapter$SPACEViewHolder_ViewBinding(MyFragmentV2Adapter.SPACEViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException when my_space_layout_layout is absent or is not a LinearLayout.
    target.mySpaceLayoutLayout = Utils.findRequiredViewAsType(source, R.id.my_space_layout_layout, "field 'mySpaceLayoutLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyFragmentV2Adapter.SPACEViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySpaceLayoutLayout = null;
  }
}
