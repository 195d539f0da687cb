/*
 * Binds the three TextViews of SelectDeliveryStoreDialogFragmentAdapter's BodyViewHolder, for the
 * store name, phone and address, from the inflated store row, and releases them again. The
 * constructor assigns all three in order, and unbind nulls all three. The target field records
 * whether the binding is live, so unbind succeeds exactly once per instance.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectDeliveryStoreDialogFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private SelectDeliveryStoreDialogFragmentAdapter.BodyViewHolder target;

  public SelectDeliveryStoreDialogFragmentAdapter$BodyViewHolder_ViewBinding(
      SelectDeliveryStoreDialogFragmentAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so the row layout must contain all three ids as TextViews or
    // construction throws with the quoted field name. If the second lookup fails, the first field
    // has already been assigned.
    target.selectdeliverystoreDialogfragmentAdapterItemBodyText = Utils.findRequiredViewAsType(source, R.id.selectdeliverystore_DialogfragmentAdapterItemBodyText, "field 'selectdeliverystoreDialogfragmentAdapterItemBodyText'", TextView.class);
    target.selectdeliverystoreDialogfragmentAdapterItemBodyPhone = Utils.findRequiredViewAsType(source, R.id.selectdeliverystore_DialogfragmentAdapterItemBodyPhone, "field 'selectdeliverystoreDialogfragmentAdapterItemBodyPhone'", TextView.class);
    target.selectdeliverystoreDialogfragmentAdapterItemBodyAddress = Utils.findRequiredViewAsType(source, R.id.selectdeliverystore_DialogfragmentAdapterItemBodyAddress, "field 'selectdeliverystoreDialogfragmentAdapterItemBodyAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDeliveryStoreDialogFragmentAdapter.BodyViewHolder target = this.target;
    // Because target is cleared before the fields, a repeated unbind throws here instead of
    // reaching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three are cleared together, matching the three assignments in the constructor.
    target.selectdeliverystoreDialogfragmentAdapterItemBodyText = null;
    target.selectdeliverystoreDialogfragmentAdapterItemBodyPhone = null;
    target.selectdeliverystoreDialogfragmentAdapterItemBodyAddress = null;
  }
}
