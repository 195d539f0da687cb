/*
 * Assigns the SHOPHEADViewHolder's single header TextView from the row by id and clears it on
 * unbind. Unbind may run only once per binding: it nulls target, and throws when target is already
 * null.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyFragmentV2Adapter$SHOPHEADViewHolder_ViewBinding implements Unbinder {
  private MyFragmentV2Adapter.SHOPHEADViewHolder target;

  public MyFragmentV2Adapter$SHOPHEADViewHolder_ViewBinding(MyFragmentV2Adapter.SHOPHEADViewHolder target,
      View source) {
    this.target = target;

    target.myShopheadLayoutText = Utils.findRequiredViewAsType(source, R.id.my_shophead_layout_text, "field 'myShopheadLayoutText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFragmentV2Adapter.SHOPHEADViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myShopheadLayoutText = null;
  }
}
