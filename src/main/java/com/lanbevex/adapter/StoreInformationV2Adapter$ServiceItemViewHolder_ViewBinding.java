/*
 * Attaches a service row's title and its nested RecyclerView to the view holder's fields, and
 * clears both on unbind. Both lookups are required, so a layout missing either id fails while the
 * holder is being built, not later when the row is shown.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreInformationV2Adapter$ServiceItemViewHolder_ViewBinding implements Unbinder {
  private StoreInformationV2Adapter.ServiceItemViewHolder target;

  public StoreInformationV2Adapter$ServiceItemViewHolder_ViewBinding(StoreInformationV2Adapter.ServiceItemViewHolder target,
      View source) {
    this.target = target;

    target.comStoreInfoServiceitemItemTitle = Utils.findRequiredViewAsType(source, R.id.com_storeInfo_serviceitem_item_title, "field 'comStoreInfoServiceitemItemTitle'", TextView.class);
    // Only the reference is stored; this binding sets no adapter or layout manager on the nested
    // list.
    target.comStoreInfoServiceitemItemRecyclerview = Utils.findRequiredViewAsType(source, R.id.com_storeInfo_serviceitem_item_recyclerview, "field 'comStoreInfoServiceitemItemRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreInformationV2Adapter.ServiceItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comStoreInfoServiceitemItemTitle = null;
    target.comStoreInfoServiceitemItemRecyclerview = null;
  }
}
