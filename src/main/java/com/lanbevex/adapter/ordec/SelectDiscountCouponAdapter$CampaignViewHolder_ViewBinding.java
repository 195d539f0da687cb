/*
 * Connects a CampaignViewHolder's five view fields to the views of one campaign row, then releases
 * them. The constructor finds each view by id inside the row and assigns it to the holder. unbind
 * clears the same five fields and allows only one release.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectDiscountCouponAdapter$CampaignViewHolder_ViewBinding implements Unbinder {
  private SelectDiscountCouponAdapter.CampaignViewHolder target;

  /**
   * Every id must be present in the row passed as source. The required lookup throws, naming the
   * quoted field, when a view is absent or is another widget type.
   */
  public SelectDiscountCouponAdapter$CampaignViewHolder_ViewBinding(
      SelectDiscountCouponAdapter.CampaignViewHolder target, View source) {
    this.target = target;

    target.selectDiscountcouponAdapterItemCampaignImage = Utils.findRequiredViewAsType(source, R.id.selectdiscountcoupon_adapter_item_campaign_image, "field 'selectDiscountcouponAdapterItemCampaignImage'", ImageView.class);
    target.selectDiscountcouponAdapterItemCampaignCompany = Utils.findRequiredViewAsType(source, R.id.selectdiscountcoupon_adapter_item_campaign_company, "field 'selectDiscountcouponAdapterItemCampaignCompany'", TextView.class);
    target.selectDiscountcouponAdapterItemCampaignGetcampaign = Utils.findRequiredViewAsType(source, R.id.selectdiscountcoupon_adapter_item_campaign_getcampaign, "field 'selectDiscountcouponAdapterItemCampaignGetcampaign'", TextView.class);
    target.selectDiscountcouponAdapterItemCampaignGetcampaignLayout = Utils.findRequiredViewAsType(source, R.id.selectdiscountcoupon_adapter_item_campaign_getcampaign_layout, "field 'selectDiscountcouponAdapterItemCampaignGetcampaignLayout'", LinearLayout.class);
    target.selectDiscountcouponAdapterItemCampaignLayout2 = Utils.findRequiredViewAsType(source, R.id.selectdiscountcoupon_adapter_item_campaign_layout2, "field 'selectDiscountcouponAdapterItemCampaignLayout2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared first, so a repeated unbind throws and a binding cannot be released twice.
    SelectDiscountCouponAdapter.CampaignViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here match the constructor's assignments one for one.
    target.selectDiscountcouponAdapterItemCampaignImage = null;
    target.selectDiscountcouponAdapterItemCampaignCompany = null;
    target.selectDiscountcouponAdapterItemCampaignGetcampaign = null;
    target.selectDiscountcouponAdapterItemCampaignGetcampaignLayout = null;
    target.selectDiscountcouponAdapterItemCampaignLayout2 = null;
  }
}
