/*
 * Wires a BodyViewHolder of ORDInfoViewMenusAdapter to the views of its row. The constructor looks
 * up the date TextView and the LinearLayout in the inflated row and stores them in the holder's
 * fields. unbind clears those fields again, and it may run only once per binding.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ORDInfoViewMenusAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private ORDInfoViewMenusAdapter.BodyViewHolder target;

  public ORDInfoViewMenusAdapter$BodyViewHolder_ViewBinding(ORDInfoViewMenusAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    target.ordinfoViewmenusAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.ordinfo_viewmenus_adapter_item_date, "field 'ordinfoViewmenusAdapterItemDate'", TextView.class);
    target.ordinfoViewmenusAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.ordinfo_viewmenus_adapter_item_linearlayout, "field 'ordinfoViewmenusAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDInfoViewMenusAdapter.BodyViewHolder target = this.target;
    // A second unbind finds target already null and throws, instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordinfoViewmenusAdapterItemDate = null;
    target.ordinfoViewmenusAdapterItemLinearlayout = null;
  }
}
