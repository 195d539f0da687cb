/*
 * Fills the seven view fields of a list-card row holder from an inflated row by id, and clears
 * them on unbind. Each lookup is required: a missing id or a view of the wrong class makes the
 * constructor fail rather than leave a field null. The layout and the holder's fields must
 * therefore change together.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AccountStampShopListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private AccountStampShopListAdapter.BodyViewHolder target;

  public AccountStampShopListAdapter$BodyViewHolder_ViewBinding(
      AccountStampShopListAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // The message string names the field, so a failed lookup reports which holder field had no
    // matching view.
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
    AccountStampShopListAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are cleared, so a repeated unbind hits the check above
    // and throws instead of clearing the fields twice.
    this.target = null;

    // Nulling every field stops the holder from referencing the row's views; any use of these
    // fields after unbind sees null.
    target.shopRedeemFragmentAdapterItemImage = null;
    target.shopRedeemFragmentAdapterItemNoimageText = null;
    target.shopRedeemFragmentAdapterItemNoimagelayout = null;
    target.shopRedeemFragmentAdapterItemTitle = null;
    target.shopRedeemFragmentAdapterItemContent = null;
    target.shopRedeemFragmentAdapterItemScore = null;
    target.shopRedeemFragmentAdapterItemLinearlayout = null;
  }
}
