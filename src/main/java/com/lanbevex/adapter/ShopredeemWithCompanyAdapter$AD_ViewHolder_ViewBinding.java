/*
 * Connects an AD_ViewHolder to its inflated row. The constructor looks up the carousel pager and
 * the page-count text by id and stores them in the holder, and unbind clears them again. Calling
 * unbind a second time throws IllegalStateException, because the stored target is already null.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import me.zaldenor.autoscrollviewpager.AutoScrollViewPager;

public class ShopredeemWithCompanyAdapter$AD_ViewHolder_ViewBinding implements Unbinder {
  private ShopredeemWithCompanyAdapter.AD_ViewHolder target;

  public ShopredeemWithCompanyAdapter$AD_ViewHolder_ViewBinding(ShopredeemWithCompanyAdapter.AD_ViewHolder target,
      View source) {
    this.target = target;

    target.shopRedeemFragmentAdAdapterItemPager = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_ad_adapter_item_pager, "field 'shopRedeemFragmentAdAdapterItemPager'", AutoScrollViewPager.class);
    target.shopRedeemFragmentAdAdapterItemPageText = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_ad_adapter_item_page_text, "field 'shopRedeemFragmentAdAdapterItemPageText'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopredeemWithCompanyAdapter.AD_ViewHolder target = this.target;
    // Keeping the target until this check makes a repeated unbind fail with an exception rather
    // than pass without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopRedeemFragmentAdAdapterItemPager = null;
    target.shopRedeemFragmentAdAdapterItemPageText = null;
  }
}
