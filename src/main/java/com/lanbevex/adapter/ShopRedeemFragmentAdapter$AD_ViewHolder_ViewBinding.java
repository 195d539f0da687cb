/*
 * Connects an AD_ViewHolder's three view fields to the views with matching ids inside an inflated
 * banner row, and clears them again on unbind. The constructor fills the fields and keeps the
 * holder; unbind nulls them all and can succeed only once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.ComAutoScrollViewPager;

public class ShopRedeemFragmentAdapter$AD_ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder stays here until unbind; a null value afterwards marks the bindings as cleared.
     */
    private ShopRedeemFragmentAdapter.AD_ViewHolder target;

    /**
     * Each lookup finds the view by id under source and casts it to the given class; the quoted
     * text names the field in the library's error if the view is missing or of another type.
     */
    public ShopRedeemFragmentAdapter$AD_ViewHolder_ViewBinding(ShopRedeemFragmentAdapter.AD_ViewHolder holder, View source) {
        this.target = holder;
        holder.shopRedeemFragmentAdAdapterItemPager = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_ad_adapter_item_pager, "field 'shopRedeemFragmentAdAdapterItemPager'", ComAutoScrollViewPager.class);
        holder.shopRedeemFragmentAdAdapterItemPageText = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_ad_adapter_item_page_text, "field 'shopRedeemFragmentAdAdapterItemPageText'", TextView.class);
        holder.shopRedeemFragmentAdAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_ad_adapter_item_layout, "field 'shopRedeemFragmentAdAdapterItemLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws instead of clearing again.
        ShopRedeemFragmentAdapter.AD_ViewHolder holder = this.target;
        if(holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else {
            this.target = null;
            holder.shopRedeemFragmentAdAdapterItemPager = null;
            holder.shopRedeemFragmentAdAdapterItemPageText = null;
            holder.shopRedeemFragmentAdAdapterItemLayout = null;
        }
    }
}
