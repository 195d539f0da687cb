/*
 * Binds the two views of an advertisement row holder, the auto-scrolling pager and its
 * page-counter text, from an inflated row view, and clears them on unbind. The constructor looks
 * up each view by id and by class, and unbind may run only once per binding.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import me.zaldenor.autoscrollviewpager.AutoScrollViewPager;

public class AccountStampShopListAdapter$AD_ViewHolder_ViewBinding implements Unbinder {
  private AccountStampShopListAdapter.AD_ViewHolder target;

  public AccountStampShopListAdapter$AD_ViewHolder_ViewBinding(
      AccountStampShopListAdapter.AD_ViewHolder target, View source) {
    this.target = target;

    target.shopRedeemFragmentAdAdapterItemPager = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_ad_adapter_item_pager, "field 'shopRedeemFragmentAdAdapterItemPager'", AutoScrollViewPager.class);
    target.shopRedeemFragmentAdAdapterItemPageText = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_ad_adapter_item_page_text, "field 'shopRedeemFragmentAdAdapterItemPageText'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountStampShopListAdapter.AD_ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopRedeemFragmentAdAdapterItemPager = null;
    target.shopRedeemFragmentAdAdapterItemPageText = null;
  }
}
