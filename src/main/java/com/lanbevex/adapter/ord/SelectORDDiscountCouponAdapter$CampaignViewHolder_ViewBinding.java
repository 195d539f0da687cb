/*
 * Connects the five view fields of the adapter's campaign-row holder to views in an inflated
 * campaign row, and clears them on unbind. Binding happens once, in the constructor. Unbind may
 * run only once, since it nulls target and throws on a repeated call.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectORDDiscountCouponAdapter$CampaignViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and null afterwards.
   */
  private SelectORDDiscountCouponAdapter.CampaignViewHolder target;

  public SelectORDDiscountCouponAdapter$CampaignViewHolder_ViewBinding(
      SelectORDDiscountCouponAdapter.CampaignViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is absent from source or the view is not
    // of the stated class. This ID ends in a capital 'Image', unlike the others, and must match
    // the layout exactly.
    target.selectDiscountcouponAdapterItemCampaignImage = Utils.findRequiredViewAsType(source, R.id.select_discountcoupon_adapter_item_campaign_Image, "field 'selectDiscountcouponAdapterItemCampaignImage'", ImageView.class);
    target.selectDiscountcouponAdapterItemCampaignCompany = Utils.findRequiredViewAsType(source, R.id.select_discountcoupon_adapter_item_campaign_company, "field 'selectDiscountcouponAdapterItemCampaignCompany'", TextView.class);
    target.selectDiscountcouponAdapterItemCampaignGetcampaign = Utils.findRequiredViewAsType(source, R.id.select_discountcoupon_adapter_item_campaign_getcampaign, "field 'selectDiscountcouponAdapterItemCampaignGetcampaign'", TextView.class);
    target.selectDiscountcouponAdapterItemCampaignGetcampaignLayout = Utils.findRequiredViewAsType(source, R.id.select_discountcoupon_adapter_item_campaign_getcampaign_layout, "field 'selectDiscountcouponAdapterItemCampaignGetcampaignLayout'", LinearLayout.class);
    target.selectDiscountcouponAdapterItemCampaignLayout2 = Utils.findRequiredViewAsType(source, R.id.select_discountcoupon_adapter_item_campaign_layout2, "field 'selectDiscountcouponAdapterItemCampaignLayout2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectORDDiscountCouponAdapter.CampaignViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the campaign row's views from the holder after its bindings are
    // dropped.
    target.selectDiscountcouponAdapterItemCampaignImage = null;
    target.selectDiscountcouponAdapterItemCampaignCompany = null;
    target.selectDiscountcouponAdapterItemCampaignGetcampaign = null;
    target.selectDiscountcouponAdapterItemCampaignGetcampaignLayout = null;
    target.selectDiscountcouponAdapterItemCampaignLayout2 = null;
  }
}
