/*
 * Fills the seven view fields of a BodyViewHolder from its inflated row and clears them again on
 * unbind. The constructor resolves each view by id with findRequiredViewAsType. That call throws
 * an exception naming the field when the id is absent or the view has another type, so the layout
 * must contain all seven views. After unbind the holder's fields are null, and the binding refuses
 * a second unbind.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ShopredeemWithCompanyAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private ShopredeemWithCompanyAdapter.BodyViewHolder target;

  public ShopredeemWithCompanyAdapter$BodyViewHolder_ViewBinding(
      ShopredeemWithCompanyAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup uses the same id as the holder's @BindView annotation, so a renamed id has to
    // change in both places.
    target.shopRedeemFragmentAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_adapter_item_image, "field 'shopRedeemFragmentAdapterItemImage'", ImageView.class);
    target.shopRedeemFragmentAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_adapter_item_noimage_text, "field 'shopRedeemFragmentAdapterItemNoimageText'", TextView.class);
    target.shopRedeemFragmentAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_adapter_item_noimagelayout, "field 'shopRedeemFragmentAdapterItemNoimagelayout'", LinearLayout.class);
    target.shopRedeemFragmentAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_adapter_item_title, "field 'shopRedeemFragmentAdapterItemTitle'", TextView.class);
    target.shopRedeemFragmentAdapterItemContent = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_adapter_item_content, "field 'shopRedeemFragmentAdapterItemContent'", TextView.class);
    target.shopRedeemFragmentAdapterItemScore = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_adapter_item_score, "field 'shopRedeemFragmentAdapterItemScore'", TextView.class);
    target.shopRedeemFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_adapter_item_linearlayout, "field 'shopRedeemFragmentAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopredeemWithCompanyAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the views marks this binding as spent, so any
    // later unbind throws.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.shopRedeemFragmentAdapterItemImage = null;
    target.shopRedeemFragmentAdapterItemNoimageText = null;
    target.shopRedeemFragmentAdapterItemNoimagelayout = null;
    target.shopRedeemFragmentAdapterItemTitle = null;
    target.shopRedeemFragmentAdapterItemContent = null;
    target.shopRedeemFragmentAdapterItemScore = null;
    target.shopRedeemFragmentAdapterItemLinearlayout = null;
  }
}
