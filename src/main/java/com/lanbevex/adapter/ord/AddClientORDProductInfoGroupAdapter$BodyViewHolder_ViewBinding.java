/*
 * Binds the group row holder's title TextView and container LinearLayout from an inflated row
 * view, and clears both fields again on unbind; the binding keeps a reference to the holder only
 * until unbind releases it.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddClientORDProductInfoGroupAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind nulls it, which is how a second unbind is
   * detected.
   */
  private AddClientORDProductInfoGroupAdapter.BodyViewHolder target;

  public AddClientORDProductInfoGroupAdapter$BodyViewHolder_ViewBinding(
      AddClientORDProductInfoGroupAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a row
    // layout lacking either view fails here at bind time rather than later.
    target.addClientOrdproductInfoGroupAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.add_clientordproduct_info_group_adapter_item_title, "field 'addClientOrdproductInfoGroupAdapterItemTitle'", TextView.class);
    target.addClientOrdproductInfoGroupAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_clientordproduct_info_group_adapter_item_linearlayout, "field 'addClientOrdproductInfoGroupAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddClientORDProductInfoGroupAdapter.BodyViewHolder target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addClientOrdproductInfoGroupAdapterItemTitle = null;
    target.addClientOrdproductInfoGroupAdapterItemLinearlayout = null;
  }
}
