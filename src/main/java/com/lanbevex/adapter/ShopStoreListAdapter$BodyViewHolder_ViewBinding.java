/*
 * Connects the title, address and distance text views of a store-list row to
 * ShopStoreListAdapter.BodyViewHolder, and nulls them again on unbind. The lookup fails if any id
 * is missing from the row layout or its view is not a TextView. A second unbind throws because the
 * holder has already been forgotten.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ShopStoreListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private ShopStoreListAdapter.BodyViewHolder target;

  public ShopStoreListAdapter$BodyViewHolder_ViewBinding(ShopStoreListAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // All three lookups search only under the row's root view passed as source.
    target.storelistAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.storelist_adapter_item_title, "field 'storelistAdapterItemTitle'", TextView.class);
    target.storelistAdapterItemAddress = Utils.findRequiredViewAsType(source, R.id.storelist_adapter_item_address, "field 'storelistAdapterItemAddress'", TextView.class);
    target.storelistAdapterItemDistance = Utils.findRequiredViewAsType(source, R.id.storelist_adapter_item_distance, "field 'storelistAdapterItemDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopStoreListAdapter.BodyViewHolder target = this.target;
    // This guard is what makes a repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storelistAdapterItemTitle = null;
    target.storelistAdapterItemAddress = null;
    target.storelistAdapterItemDistance = null;
  }
}
