/*
 * Connects an ad-row holder to its three views: the constructor looks each one up by id inside
 * source and stores it in the holder, and unbind later clears those fields and its own reference.
 * Calls must come in that order, and unbind works once per instance.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.ComAutoScrollViewPager;

public class EShopRedeemFragmentAdapter$AD_ViewHolder_ViewBinding implements Unbinder {
  private EShopRedeemFragmentAdapter.AD_ViewHolder target;

  public EShopRedeemFragmentAdapter$AD_ViewHolder_ViewBinding(EShopRedeemFragmentAdapter.AD_ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.eshopRedeemFragmentAdAdapterItemPager = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_ad_adapter_item_pager, "field 'eshopRedeemFragmentAdAdapterItemPager'", ComAutoScrollViewPager.class);
    target.eshopRedeemFragmentAdAdapterItemPageText = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_ad_adapter_item_pageText, "field 'eshopRedeemFragmentAdAdapterItemPageText'", TextView.class);
    target.eshopRedeemFragmentAdAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_ad_adapter_item_layout, "field 'eshopRedeemFragmentAdAdapterItemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EShopRedeemFragmentAdapter.AD_ViewHolder target = this.target;
    // Because target is cleared just below, a second unbind call stops here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eshopRedeemFragmentAdAdapterItemPager = null;
    target.eshopRedeemFragmentAdAdapterItemPageText = null;
    target.eshopRedeemFragmentAdAdapterItemLayout = null;
  }
}
