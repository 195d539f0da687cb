/*
 * Attaches the title, address and distance text views of a store list row to
 * StoreListAdapter.BodyViewHolder, which reaches this binding through ButterKnife.bind in its
 * constructor; unbind nulls those three fields.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private StoreListAdapter.BodyViewHolder target;

  public StoreListAdapter$BodyViewHolder_ViewBinding(StoreListAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.storelistAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.storelist_adapter_item_title, "field 'storelistAdapterItemTitle'", TextView.class);
    target.storelistAdapterItemAddress = Utils.findRequiredViewAsType(source, R.id.storelist_adapter_item_address, "field 'storelistAdapterItemAddress'", TextView.class);
    // The adapter writes text into all three fields on every store-row bind, so each id must exist
    // in the store_list_adapter_item layout.
    target.storelistAdapterItemDistance = Utils.findRequiredViewAsType(source, R.id.storelist_adapter_item_distance, "field 'storelistAdapterItemDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreListAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storelistAdapterItemTitle = null;
    target.storelistAdapterItemAddress = null;
    target.storelistAdapterItemDistance = null;
  }
}
