/*
 * Fills the six view fields of a product-card holder by looking up ids inside the row view, and on
 * unbind sets them back to null. The holder's views are usable only between construction and
 * unbind; afterwards the holder keeps no view references and this binding keeps none of the
 * holder.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private EShopRedeemFragmentAdapter.BodyViewHolder target;

  public EShopRedeemFragmentAdapter$BodyViewHolder_ViewBinding(EShopRedeemFragmentAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order; if any id is missing from source or its view is the wrong class,
    // construction fails and the later fields stay unset.
    target.eshopRedeemFragmentAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_adapter_item_image, "field 'eshopRedeemFragmentAdapterItemImage'", ImageView.class);
    target.eshopRedeemFragmentAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_adapter_item_title, "field 'eshopRedeemFragmentAdapterItemTitle'", TextView.class);
    target.eshopRedeemFragmentAdapterItemSaleprice = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_adapter_item_saleprice, "field 'eshopRedeemFragmentAdapterItemSaleprice'", TextView.class);
    target.eshopRedeemFragmentAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_adapter_item_price, "field 'eshopRedeemFragmentAdapterItemPrice'", TextView.class);
    target.eshopRedeemFragmentAdapterItemScore = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_adapter_item_score, "field 'eshopRedeemFragmentAdapterItemScore'", TextView.class);
    target.eshopRedeemFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_adapter_item_linearlayout, "field 'eshopRedeemFragmentAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EShopRedeemFragmentAdapter.BodyViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call is refused instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views so they are not kept alive
    // through it.
    target.eshopRedeemFragmentAdapterItemImage = null;
    target.eshopRedeemFragmentAdapterItemTitle = null;
    target.eshopRedeemFragmentAdapterItemSaleprice = null;
    target.eshopRedeemFragmentAdapterItemPrice = null;
    target.eshopRedeemFragmentAdapterItemScore = null;
    target.eshopRedeemFragmentAdapterItemLinearlayout = null;
  }
}
