/*
 * Connects a DiscountCouponViewHolder to the nine views of the row and nulls them again on
 * unbind(). The adapter uses this one row for coupon, point and stamp entries. The constructor
 * here is reached from ButterKnife.bind in the holder's constructor, which runs before the holder
 * attaches its own click listener. Every field is therefore set before any bind or click code
 * reads it.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewORDECInfoAdapter$DiscountCouponViewHolder_ViewBinding implements Unbinder {
  private ViewORDECInfoAdapter.DiscountCouponViewHolder target;

  /**
   * Lookups run in field order. The first absent or wrongly typed id throws an
   * IllegalStateException naming that field and leaves the later fields unset.
   * clientMainCampaignListAdapterItemCount is looked up in the same source view as the other
   * eight, so that id must exist in the coupon row layout as well.
   */
  public ViewORDECInfoAdapter$DiscountCouponViewHolder_ViewBinding(ViewORDECInfoAdapter.DiscountCouponViewHolder target,
      View source) {
    this.target = target;

    target.viewOrdecinfoDiscountcouponAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoDiscountcouponAdapterItemImage, "field 'viewOrdecinfoDiscountcouponAdapterItemImage'", ImageView.class);
    target.viewOrdecinfoDiscountcouponAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoDiscountcouponAdapterItemNoimageText, "field 'viewOrdecinfoDiscountcouponAdapterItemNoimageText'", TextView.class);
    target.viewOrdecinfoDiscountcouponAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoDiscountcouponAdapterItemNoimagelayout, "field 'viewOrdecinfoDiscountcouponAdapterItemNoimagelayout'", LinearLayout.class);
    target.viewOrdecinfoDiscountcouponAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoDiscountcouponAdapterItemCompany, "field 'viewOrdecinfoDiscountcouponAdapterItemCompany'", TextView.class);
    target.viewOrdecinfoDiscountcouponAdapterItemFlag = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoDiscountcouponAdapterItemFlag, "field 'viewOrdecinfoDiscountcouponAdapterItemFlag'", ImageView.class);
    target.viewOrdecinfoDiscountcouponAdapterItemInfo = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoDiscountcouponAdapterItemInfo, "field 'viewOrdecinfoDiscountcouponAdapterItemInfo'", ImageView.class);
    target.viewOrdecinfoDiscountcouponAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoDiscountcouponAdapterItemTitle, "field 'viewOrdecinfoDiscountcouponAdapterItemTitle'", TextView.class);
    target.viewOrdecinfoDiscountcouponAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.viewOrdecinfoDiscountcouponAdapterItemContant, "field 'viewOrdecinfoDiscountcouponAdapterItemContant'", TextView.class);
    target.clientMainCampaignListAdapterItemCount = Utils.findRequiredViewAsType(source, R.id.clientMainCampaignListAdapterItemCount, "field 'clientMainCampaignListAdapterItemCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewORDECInfoAdapter.DiscountCouponViewHolder target = this.target;
    // The null check turns a second unbind() into an IllegalStateException. this.target is cleared
    // before the fields are nulled so that a repeat call sees the null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOrdecinfoDiscountcouponAdapterItemImage = null;
    target.viewOrdecinfoDiscountcouponAdapterItemNoimageText = null;
    target.viewOrdecinfoDiscountcouponAdapterItemNoimagelayout = null;
    target.viewOrdecinfoDiscountcouponAdapterItemCompany = null;
    target.viewOrdecinfoDiscountcouponAdapterItemFlag = null;
    target.viewOrdecinfoDiscountcouponAdapterItemInfo = null;
    target.viewOrdecinfoDiscountcouponAdapterItemTitle = null;
    target.viewOrdecinfoDiscountcouponAdapterItemContant = null;
    target.clientMainCampaignListAdapterItemCount = null;
  }
}
