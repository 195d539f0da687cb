/*
 * Looks up the ad row's pager and page-counter text in the given root view and stores them in the
 * holder's fields. `unbind` later clears both fields and the stored holder, and it may be called
 * only once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import me.zaldenor.autoscrollviewpager.AutoScrollViewPager;

public class EShopredeemWithCompanyAdapter$AD_ViewHolder_ViewBinding implements Unbinder {
  private EShopredeemWithCompanyAdapter.AD_ViewHolder target;

  public EShopredeemWithCompanyAdapter$AD_ViewHolder_ViewBinding(
      EShopredeemWithCompanyAdapter.AD_ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view is of
    // another class.
    target.eshopRedeemFragmentAdAdapterItemPager = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_ad_adapter_item_pager, "field 'eshopRedeemFragmentAdAdapterItemPager'", AutoScrollViewPager.class);
    target.eshopRedeemFragmentAdAdapterItemPageText = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_ad_adapter_item_pagetext, "field 'eshopRedeemFragmentAdAdapterItemPageText'", TextView.class);
  }

  @Override
  public void unbind() {
    EShopredeemWithCompanyAdapter.AD_ViewHolder target = this.target;
    // A second `unbind` finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eshopRedeemFragmentAdAdapterItemPager = null;
    target.eshopRedeemFragmentAdAdapterItemPageText = null;
  }
}
