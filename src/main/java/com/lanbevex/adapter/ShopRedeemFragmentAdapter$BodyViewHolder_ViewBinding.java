/*
 * Connects a BodyViewHolder's seven view fields to views found by id in an inflated redeem card
 * row, and clears them on unbind. The adapter's bind code uses these fields to switch between the
 * image and the no-image block, to set the title and the company or brand line, and to show the
 * colored quantity text. So every id looked up here has to exist in the card layout with the
 * stated type. The constructor keeps the holder, and unbind nulls each field and allows only one
 * call.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class ShopRedeemFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private ShopRedeemFragmentAdapter.BodyViewHolder target;

    public ShopRedeemFragmentAdapter$BodyViewHolder_ViewBinding(ShopRedeemFragmentAdapter.BodyViewHolder holder, View source) {
        // Kept so that unbind can reach the same holder; set back to null once unbinding is done.
        this.target = holder;
        // The image view and the no-image layout are both bound, because each bind hides both and
        // then shows exactly one of them, depending on whether the card has an image path.
        holder.shopRedeemFragmentAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_adapter_item_image, "field 'shopRedeemFragmentAdapterItemImage'", ImageView.class);
        holder.shopRedeemFragmentAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_adapter_item_noimage_text, "field 'shopRedeemFragmentAdapterItemNoimageText'", TextView.class);
        // The no-image text and its layout are separate fields: the adapter sets the layout's
        // background color but sets the height and title text on the text view.
        holder.shopRedeemFragmentAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_adapter_item_noimagelayout, "field 'shopRedeemFragmentAdapterItemNoimagelayout'", LinearLayout.class);
        holder.shopRedeemFragmentAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_adapter_item_title, "field 'shopRedeemFragmentAdapterItemTitle'", TextView.class);
        holder.shopRedeemFragmentAdapterItemContent = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_adapter_item_content, "field 'shopRedeemFragmentAdapterItemContent'", TextView.class);
        holder.shopRedeemFragmentAdapterItemScore = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_adapter_item_score, "field 'shopRedeemFragmentAdapterItemScore'", TextView.class);
        holder.shopRedeemFragmentAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.shop_redeem_fragment_adapter_item_linearlayout, "field 'shopRedeemFragmentAdapterItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local first lets the null check reject a repeated unbind before
        // any field is touched.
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
