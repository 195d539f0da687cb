/*
 * Fills the six view fields of a product row's holder (one image, four text views and a linear
 * layout) from the row's root view. On `unbind` it nulls the same six fields so the holder stops
 * referring to its views. The constructor must run before `unbind`, and `unbind` works only once
 * because it clears the stored target.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopredeemWithCompanyAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private EShopredeemWithCompanyAdapter.BodyViewHolder target;

  public EShopredeemWithCompanyAdapter$BodyViewHolder_ViewBinding(
      EShopredeemWithCompanyAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Every field is required: a missing id or a view of the wrong class stops binding with an
    // exception naming the field.
    target.eshopRedeemFragmentAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_adapter_item_image, "field 'eshopRedeemFragmentAdapterItemImage'", ImageView.class);
    target.eshopRedeemFragmentAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_adapter_item_title, "field 'eshopRedeemFragmentAdapterItemTitle'", TextView.class);
    target.eshopRedeemFragmentAdapterItemSaleprice = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_adapter_item_saleprice, "field 'eshopRedeemFragmentAdapterItemSaleprice'", TextView.class);
    target.eshopRedeemFragmentAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_adapter_item_price, "field 'eshopRedeemFragmentAdapterItemPrice'", TextView.class);
    target.eshopRedeemFragmentAdapterItemScore = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_adapter_item_score, "field 'eshopRedeemFragmentAdapterItemScore'", TextView.class);
    target.eshopRedeemFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_adapter_item_linearlayout, "field 'eshopRedeemFragmentAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EShopredeemWithCompanyAdapter.BodyViewHolder target = this.target;
    // Clearing the target first makes a repeated `unbind` reach this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, in the same order.
    target.eshopRedeemFragmentAdapterItemImage = null;
    target.eshopRedeemFragmentAdapterItemTitle = null;
    target.eshopRedeemFragmentAdapterItemSaleprice = null;
    target.eshopRedeemFragmentAdapterItemPrice = null;
    target.eshopRedeemFragmentAdapterItemScore = null;
    target.eshopRedeemFragmentAdapterItemLinearlayout = null;
  }
}
