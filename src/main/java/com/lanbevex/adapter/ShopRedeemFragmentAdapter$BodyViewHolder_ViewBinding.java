package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills every body holder view field from the inflated row. findRequiredViewAsType throws if an id
 * is missing or the view is a different type, so a layout change breaks binding straight away
 * instead of at the first use.
 */
public class ShopRedeemFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private ShopRedeemFragmentAdapter.BodyViewHolder target;

    public ShopRedeemFragmentAdapter$BodyViewHolder_ViewBinding(ShopRedeemFragmentAdapter.BodyViewHolder holder, View source) {
        this.target = holder;
        holder.shopRedeemFragmentAdapterItemImage = Utils.findRequiredViewAsType(source, 2131233017, "field 'shopRedeemFragmentAdapterItemImage'", ImageView.class);
        holder.shopRedeemFragmentAdapterItemNoimageText = Utils.findRequiredViewAsType(source, 2131233019, "field 'shopRedeemFragmentAdapterItemNoimageText'", TextView.class);
        holder.shopRedeemFragmentAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, 2131233020, "field 'shopRedeemFragmentAdapterItemNoimagelayout'", LinearLayout.class);
        holder.shopRedeemFragmentAdapterItemTitle = Utils.findRequiredViewAsType(source, 2131233022, "field 'shopRedeemFragmentAdapterItemTitle'", TextView.class);
        holder.shopRedeemFragmentAdapterItemContent = Utils.findRequiredViewAsType(source, 2131233016, "field 'shopRedeemFragmentAdapterItemContent'", TextView.class);
        holder.shopRedeemFragmentAdapterItemScore = Utils.findRequiredViewAsType(source, 2131233021, "field 'shopRedeemFragmentAdapterItemScore'", TextView.class);
        holder.shopRedeemFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, 2131233018, "field 'shopRedeemFragmentAdapterItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShopRedeemFragmentAdapter.BodyViewHolder holder = this.target;
        if(holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else {
            this.target = null;
            holder.shopRedeemFragmentAdapterItemImage = null;
            holder.shopRedeemFragmentAdapterItemNoimageText = null;
            holder.shopRedeemFragmentAdapterItemNoimagelayout = null;
            holder.shopRedeemFragmentAdapterItemTitle = null;
            holder.shopRedeemFragmentAdapterItemContent = null;
            holder.shopRedeemFragmentAdapterItemScore = null;
            holder.shopRedeemFragmentAdapterItemLinearlayout = null;
        }
    }
}
