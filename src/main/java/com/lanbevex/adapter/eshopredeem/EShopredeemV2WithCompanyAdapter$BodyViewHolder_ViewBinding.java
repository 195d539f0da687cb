/*
 * Wires the eight views of a product or coupon card holder by resource id from the inflated row,
 * and releases them on unbind. The constructor runs once per holder, right after inflation. Unbind
 * may run only once, since it first nulls target and a repeated call throws IllegalStateException
 * at the null check.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopredeemV2WithCompanyAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private EShopredeemV2WithCompanyAdapter.BodyViewHolder target;

  public EShopredeemV2WithCompanyAdapter$BodyViewHolder_ViewBinding(
      EShopredeemV2WithCompanyAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws at once, with the
    // quoted field name in the message, so the layout and these eight fields must change together.
    target.eshopRedeemv2FragmentAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.eshopRedeemv2FragmentAdapterItemImage, "field 'eshopRedeemv2FragmentAdapterItemImage'", ImageView.class);
    target.eshopRedeemv2FragmentAdapterItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.eshopRedeemv2FragmentAdapterItemYoutubePlayLayout, "field 'eshopRedeemv2FragmentAdapterItemYoutubePlayLayout'", LinearLayout.class);
    target.eshopRedeemv2FragmentAdapterItemKind = Utils.findRequiredViewAsType(source, R.id.eshopRedeemv2FragmentAdapterItemKind, "field 'eshopRedeemv2FragmentAdapterItemKind'", TextView.class);
    target.eshopRedeemv2FragmentAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.eshopRedeemv2FragmentAdapterItemTitle, "field 'eshopRedeemv2FragmentAdapterItemTitle'", TextView.class);
    target.eshopRedeemv2FragmentAdapterItemSaleprice = Utils.findRequiredViewAsType(source, R.id.eshopRedeemv2FragmentAdapterItemSaleprice, "field 'eshopRedeemv2FragmentAdapterItemSaleprice'", TextView.class);
    target.eshopRedeemv2FragmentAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.eshopRedeemv2FragmentAdapterItemPrice, "field 'eshopRedeemv2FragmentAdapterItemPrice'", TextView.class);
    target.eshopRedeemv2FragmentAdapterItemScore = Utils.findRequiredViewAsType(source, R.id.eshopRedeemv2FragmentAdapterItemScore, "field 'eshopRedeemv2FragmentAdapterItemScore'", TextView.class);
    target.eshopRedeemv2FragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.eshopRedeemv2FragmentAdapterItemLinearlayout, "field 'eshopRedeemv2FragmentAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EShopredeemV2WithCompanyAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail fast instead of touching a
    // holder that was already released.
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder no longer points at the
    // row's views.
    target.eshopRedeemv2FragmentAdapterItemImage = null;
    target.eshopRedeemv2FragmentAdapterItemYoutubePlayLayout = null;
    target.eshopRedeemv2FragmentAdapterItemKind = null;
    target.eshopRedeemv2FragmentAdapterItemTitle = null;
    target.eshopRedeemv2FragmentAdapterItemSaleprice = null;
    target.eshopRedeemv2FragmentAdapterItemPrice = null;
    target.eshopRedeemv2FragmentAdapterItemScore = null;
    target.eshopRedeemv2FragmentAdapterItemLinearlayout = null;
  }
}
