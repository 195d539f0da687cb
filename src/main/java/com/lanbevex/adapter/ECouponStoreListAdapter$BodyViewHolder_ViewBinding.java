/*
 * Fills a BodyViewHolder's three text fields with the title, address and distance views looked up
 * by id in the row view, and clears those fields again on unbind. The constructor does the lookup.
 * unbind may be called only once, because the first call drops the held target.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ECouponStoreListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private ECouponStoreListAdapter.BodyViewHolder target;

  public ECouponStoreListAdapter$BodyViewHolder_ViewBinding(
      ECouponStoreListAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.storelistAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.storelist_adapter_item_title, "field 'storelistAdapterItemTitle'", TextView.class);
    target.storelistAdapterItemAddress = Utils.findRequiredViewAsType(source, R.id.storelist_adapter_item_address, "field 'storelistAdapterItemAddress'", TextView.class);
    target.storelistAdapterItemDistance = Utils.findRequiredViewAsType(source, R.id.storelist_adapter_item_distance, "field 'storelistAdapterItemDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    ECouponStoreListAdapter.BodyViewHolder target = this.target;
    // A second unbind finds the target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storelistAdapterItemTitle = null;
    target.storelistAdapterItemAddress = null;
    target.storelistAdapterItemDistance = null;
  }
}
