/*
 * Connects each view field of StoreMapItemFragment to its view in the inflated layout, looked up
 * by resource ID, and clears all of them again on unbind. findRequiredViewAsType fails if a view
 * is missing or has the wrong type, and its message names the field. unbind works only once per
 * instance.
 */
package com.lanbevex.main.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreMapItemFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private StoreMapItemFragment target;

  public StoreMapItemFragment_ViewBinding(StoreMapItemFragment target, View source) {
    this.target = target;

    // Each lookup is independent, so their order does not matter; a missing ID fails here, before
    // onViewCreated writes to any view.
    target.storeMapItemFragmentStorename = Utils.findRequiredViewAsType(source, R.id.store_map_item_fragment_storename, "field 'storeMapItemFragmentStorename'", TextView.class);
    target.storeMapItemFragmentLinearlayout = Utils.findRequiredViewAsType(source, R.id.store_map_item_fragment_linearlayout, "field 'storeMapItemFragmentLinearlayout'", LinearLayout.class);
    target.couponNouseFragmentAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.couponnouse_fragment_adapter_item_image, "field 'couponNouseFragmentAdapterItemImage'", ImageView.class);
    target.storeMapItemFragmentStoreaddr = Utils.findRequiredViewAsType(source, R.id.store_map_item_fragment_store_addr, "field 'storeMapItemFragmentStoreaddr'", TextView.class);
    target.storeMapItemFragmentStorekm = Utils.findRequiredViewAsType(source, R.id.store_map_item_fragment_store_km, "field 'storeMapItemFragmentStorekm'", TextView.class);
    target.storeMapItemFragmentCompanyname = Utils.findRequiredViewAsType(source, R.id.store_map_item_fragment_companyname, "field 'storeMapItemFragmentCompanyname'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreMapItemFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once the bindings are
    // cleared.
    target.storeMapItemFragmentStorename = null;
    target.storeMapItemFragmentLinearlayout = null;
    target.couponNouseFragmentAdapterItemImage = null;
    target.storeMapItemFragmentStoreaddr = null;
    target.storeMapItemFragmentStorekm = null;
    target.storeMapItemFragmentCompanyname = null;
  }
}
