/*
 * Fills the four text fields of a redeemed-item holder (title, content, quantity and point/stamp
 * line) from its inflated row, and clears them on unbind. All four ids must be present in the row
 * layout, or the holder can't be built.
 */
package com.lanbevex.adapter;

import com.lanbevex.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShopRedeemDeliveryAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private ShopRedeemDeliveryAdapter.BodyViewHolder target;

  public ShopRedeemDeliveryAdapter$BodyViewHolder_ViewBinding(
      ShopRedeemDeliveryAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a TextView, so the mismatch
    // shows up as soon as the holder is created.
    target.shopRedeemDeliveryAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.shop_redeem_delivery_adapter_item_title, "field 'shopRedeemDeliveryAdapterItemTitle'", TextView.class);
    target.shopRedeemDeliveryAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.shop_redeem_delivery_adapter_item_contant, "field 'shopRedeemDeliveryAdapterItemContant'", TextView.class);
    target.shopRedeemDeliveryAdapterItemSize = Utils.findRequiredViewAsType(source, R.id.shop_redeem_delivery_adapter_item_size, "field 'shopRedeemDeliveryAdapterItemSize'", TextView.class);
    target.shopRedeemDeliveryAdapterItemPointname = Utils.findRequiredViewAsType(source, R.id.shop_redeem_delivery_adapter_item_pointname, "field 'shopRedeemDeliveryAdapterItemPointname'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopRedeemDeliveryAdapter.BodyViewHolder target = this.target;
    // Unbind may run only once per binding; after that the target is null and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopRedeemDeliveryAdapterItemTitle = null;
    target.shopRedeemDeliveryAdapterItemContant = null;
    target.shopRedeemDeliveryAdapterItemSize = null;
    target.shopRedeemDeliveryAdapterItemPointname = null;
  }
}
