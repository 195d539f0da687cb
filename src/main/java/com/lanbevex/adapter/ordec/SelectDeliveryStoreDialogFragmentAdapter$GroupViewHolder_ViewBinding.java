/*
 * Binds and releases the heading TextView of SelectDeliveryStoreDialogFragmentAdapter's
 * GroupViewHolder. It uses the same id and field name as the delivery adapter's group binding,
 * which fits with both adapters inflating R.layout.selectdelivery_fragmentadapter_item_group for
 * headings.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectDeliveryStoreDialogFragmentAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SelectDeliveryStoreDialogFragmentAdapter.GroupViewHolder target;

  public SelectDeliveryStoreDialogFragmentAdapter$GroupViewHolder_ViewBinding(
      SelectDeliveryStoreDialogFragmentAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // This throws with the quoted field name if the inflated heading row lacks this TextView.
    target.selectdeliveryDialogfragmentAdapterItemGroupText = Utils.findRequiredViewAsType(source, R.id.selectdelivery_DialogfragmentAdapterItemGroupText, "field 'selectdeliveryDialogfragmentAdapterItemGroupText'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDeliveryStoreDialogFragmentAdapter.GroupViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectdeliveryDialogfragmentAdapterItemGroupText = null;
  }
}
