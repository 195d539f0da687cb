/*
 * Looks up the six TextViews of an AddClientORDECProductInfoCarAdapter body row and stores them in
 * the holder's fields: title, attachment text, price, minus button, quantity and add button. On
 * unbind it releases the target and nulls each field, so the holder no longer refers to its views.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddClientORDECProductInfoCarAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private AddClientORDECProductInfoCarAdapter.BodyViewHolder target;

  public AddClientORDECProductInfoCarAdapter$BodyViewHolder_ViewBinding(
      AddClientORDECProductInfoCarAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView, and names
    // the field in the message. This means a layout missing any one of these six ids fails as soon
    // as the holder is built.
    target.addClientOrdecproductInfoCarAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.add_client_ordecproduct_info_car_adapter_item_title, "field 'addClientOrdecproductInfoCarAdapterItemTitle'", TextView.class);
    target.addClientOrdecproductInfoCarAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.add_client_ordecproduct_info_car_adapter_item_contant, "field 'addClientOrdecproductInfoCarAdapterItemContant'", TextView.class);
    target.addClientOrdecproductInfoCarAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.add_client_ordecproduct_info_car_adapter_item_price, "field 'addClientOrdecproductInfoCarAdapterItemPrice'", TextView.class);
    target.addClientOrdecproductInfoCarAdapterItemMinus = Utils.findRequiredViewAsType(source, R.id.add_client_ordecproduct_info_car_adapter_item_minus, "field 'addClientOrdecproductInfoCarAdapterItemMinus'", TextView.class);
    target.addClientOrdecproductInfoCarAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.add_client_ordecproduct_info_car_adapter_item_num, "field 'addClientOrdecproductInfoCarAdapterItemNum'", TextView.class);
    target.addClientOrdecproductInfoCarAdapterItemAdd = Utils.findRequiredViewAsType(source, R.id.add_client_ordecproduct_info_car_adapter_item_add, "field 'addClientOrdecproductInfoCarAdapterItemAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    AddClientORDECProductInfoCarAdapter.BodyViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a new bound view needs a matching line
    // in both places.
    target.addClientOrdecproductInfoCarAdapterItemTitle = null;
    target.addClientOrdecproductInfoCarAdapterItemContant = null;
    target.addClientOrdecproductInfoCarAdapterItemPrice = null;
    target.addClientOrdecproductInfoCarAdapterItemMinus = null;
    target.addClientOrdecproductInfoCarAdapterItemNum = null;
    target.addClientOrdecproductInfoCarAdapterItemAdd = null;
  }
}
