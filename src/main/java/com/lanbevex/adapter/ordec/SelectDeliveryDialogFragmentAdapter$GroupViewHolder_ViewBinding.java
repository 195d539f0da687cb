/*
 * Binds and releases the heading TextView of SelectDeliveryDialogFragmentAdapter's
 * GroupViewHolder. The constructor finds it in the inflated row and assigns it to the holder, and
 * unbind nulls it. A null target marks a binding that has already been released.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectDeliveryDialogFragmentAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SelectDeliveryDialogFragmentAdapter.GroupViewHolder target;

  public SelectDeliveryDialogFragmentAdapter$GroupViewHolder_ViewBinding(
      SelectDeliveryDialogFragmentAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // This throws with the quoted field name if the group layout has no such id or the id is not a
    // TextView.
    target.selectdeliveryDialogfragmentAdapterItemGroupText = Utils.findRequiredViewAsType(source, R.id.selectdelivery_DialogfragmentAdapterItemGroupText, "field 'selectdeliveryDialogfragmentAdapterItemGroupText'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDeliveryDialogFragmentAdapter.GroupViewHolder target = this.target;
    // Clearing target before the field means only the first unbind succeeds; any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectdeliveryDialogfragmentAdapterItemGroupText = null;
  }
}
