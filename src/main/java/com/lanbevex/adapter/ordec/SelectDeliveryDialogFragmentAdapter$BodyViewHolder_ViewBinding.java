/*
 * Binds and releases the single TextView that SelectDeliveryDialogFragmentAdapter's BodyViewHolder
 * uses to show a delivery name. The constructor looks the view up under the row's root and stores
 * it on the holder, and unbind clears it again. The target field also records whether the binding
 * is still live.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectDeliveryDialogFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private SelectDeliveryDialogFragmentAdapter.BodyViewHolder target;

  public SelectDeliveryDialogFragmentAdapter$BodyViewHolder_ViewBinding(
      SelectDeliveryDialogFragmentAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // The lookup is required: if the row lacks this id or the view is not a TextView, construction
    // throws, and the quoted field name is used in that error.
    target.selectdeliveryDialogfragmentAdapterItemBodyText = Utils.findRequiredViewAsType(source, R.id.selectdelivery_DialogfragmentAdapterItemBodyText, "field 'selectdeliveryDialogfragmentAdapterItemBodyText'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDeliveryDialogFragmentAdapter.BodyViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectdeliveryDialogfragmentAdapterItemBodyText = null;
  }
}
