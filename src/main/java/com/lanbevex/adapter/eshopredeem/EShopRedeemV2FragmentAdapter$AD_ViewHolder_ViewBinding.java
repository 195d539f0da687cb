/*
 * Connects an ad carousel row's holder fields to its views with ButterKnife. The constructor finds
 * the pager, the page counter text and the outer layout inside the inflated row and stores them on
 * the holder, and unbind clears them again. The binding keeps the holder only between these two
 * calls, so unbind can run once.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.ComAutoScrollViewPager;

public class EShopRedeemV2FragmentAdapter$AD_ViewHolder_ViewBinding implements Unbinder {
    private EShopRedeemV2FragmentAdapter.AD_ViewHolder target;

    public EShopRedeemV2FragmentAdapter$AD_ViewHolder_ViewBinding(EShopRedeemV2FragmentAdapter.AD_ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the row lacks that id or the view
        // has another class.
        target.eshopRedeemFragmentAdAdapterItemPager = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_ad_adapter_item_pager, "field 'eshopRedeemFragmentAdAdapterItemPager'", ComAutoScrollViewPager.class);
        target.eshopRedeemFragmentAdAdapterItemPageText = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_ad_adapter_item_page_text, "field 'eshopRedeemFragmentAdAdapterItemPageText'", TextView.class);
        target.eshopRedeemFragmentAdAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_fragment_ad_adapter_item_layout, "field 'eshopRedeemFragmentAdAdapterItemLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        EShopRedeemV2FragmentAdapter.AD_ViewHolder target = this.target;
        // A second unbind throws here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eshopRedeemFragmentAdAdapterItemPager = null;
        target.eshopRedeemFragmentAdAdapterItemPageText = null;
        target.eshopRedeemFragmentAdAdapterItemLayout = null;
    }
}
