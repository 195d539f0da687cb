/*
 * Connects the product card holder's eight view fields to the views inside its inflated row
 * through ButterKnife lookups, and clears them again in unbind. ButterKnife.bind in the holder's
 * constructor creates this binding, so every field is set before the adapter first fills the card.
 * Unbind can run only once, because it drops its reference to the holder before touching the
 * fields.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemV2FragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private EShopRedeemV2FragmentAdapter.BodyViewHolder target;

    public EShopRedeemV2FragmentAdapter$BodyViewHolder_ViewBinding(EShopRedeemV2FragmentAdapter.BodyViewHolder target, View source) {
        // The holder is remembered here so that unbind can null its fields later.
        this.target = target;

        // Every lookup is required: a missing id or a view of another class stops binding with an
        // exception that quotes the field name given as the third argument.
        target.eshopRedeemv2FragmentAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.eshop_redeemv2_fragment_adapter_item_image, "field 'eshopRedeemv2FragmentAdapterItemImage'", ImageView.class);
        target.eshopRedeemv2FragmentAdapterItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.eshop_redeemv2_fragment_adapter_item_youtube_play_layout, "field 'eshopRedeemv2FragmentAdapterItemYoutubePlayLayout'", LinearLayout.class);
        target.eshopRedeemv2FragmentAdapterItemKind = Utils.findRequiredViewAsType(source, R.id.eshop_redeemv2_fragment_adapter_item_kind, "field 'eshopRedeemv2FragmentAdapterItemKind'", TextView.class);
        target.eshopRedeemv2FragmentAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.eshop_redeemv2_fragment_adapter_item_title, "field 'eshopRedeemv2FragmentAdapterItemTitle'", TextView.class);
        target.eshopRedeemv2FragmentAdapterItemSaleprice = Utils.findRequiredViewAsType(source, R.id.eshop_redeemv2_fragment_adapter_item_saleprice, "field 'eshopRedeemv2FragmentAdapterItemSaleprice'", TextView.class);
        target.eshopRedeemv2FragmentAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.eshop_redeemv2_fragment_adapter_item_price, "field 'eshopRedeemv2FragmentAdapterItemPrice'", TextView.class);
        target.eshopRedeemv2FragmentAdapterItemScore = Utils.findRequiredViewAsType(source, R.id.eshop_redeemv2_fragment_adapter_item_score, "field 'eshopRedeemv2FragmentAdapterItemScore'", TextView.class);
        target.eshopRedeemv2FragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.eshop_redeemv2_fragment_adapter_item_linearlayout, "field 'eshopRedeemv2FragmentAdapterItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EShopRedeemV2FragmentAdapter.BodyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so any later unbind call hits the check above and
        // throws instead of running twice.
        this.target = null;

        // After this the holder no longer refers to the row's views, and binding data to it again
        // would dereference these null fields.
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
