/*
 * Connects the product row holder of EShopRedeemORDECCarAdapter to its layout. The constructor
 * takes the inflated row as source, finds eleven child views by resource ID and writes each into
 * the holder's matching field. The adapter relies on all of them when it binds a product row: the
 * checkbox, image, play overlay, texts, quantity controls and delete view. unbind undoes this
 * once. It forgets the holder and clears every field, so the binding cannot be reused after that.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemORDECCarAdapter$ProductViewHolder_ViewBinding implements Unbinder {
    private EShopRedeemORDECCarAdapter.ProductViewHolder target;

    public EShopRedeemORDECCarAdapter$ProductViewHolder_ViewBinding(EShopRedeemORDECCarAdapter.ProductViewHolder target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws, naming the field in its message, if the ID is
        // missing or the view has another class. Because the calls run in order, a failure leaves
        // the later fields unset.
        target.eshopRedeemOrdecCarAdapterItemCheckbox = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_checkbox, "field 'eshopRedeemOrdecCarAdapterItemCheckbox'", CheckBox.class);
        target.eshopRedeemOrdecCarAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_image, "field 'eshopRedeemOrdecCarAdapterItemImage'", ImageView.class);
        target.eshopRedeemOrdecCarAdapterItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_youtube_play_layout, "field 'eshopRedeemOrdecCarAdapterItemYoutubePlayLayout'", LinearLayout.class);
        target.eshopRedeemOrdecCarAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_title, "field 'eshopRedeemOrdecCarAdapterItemTitle'", TextView.class);
        target.eshopRedeemOrdecCarAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_price, "field 'eshopRedeemOrdecCarAdapterItemPrice'", TextView.class);
        target.eshopRedeemOrdecCarAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_contant, "field 'eshopRedeemOrdecCarAdapterItemContant'", TextView.class);
        // Minus, number and add are looked up as TextView, so a layout may use Button for them
        // (Button extends TextView), but a view outside the TextView hierarchy makes this line
        // throw.
        target.eshopRedeemOrdecCarAdapterItemMinus = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_minus, "field 'eshopRedeemOrdecCarAdapterItemMinus'", TextView.class);
        target.eshopRedeemOrdecCarAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_num, "field 'eshopRedeemOrdecCarAdapterItemNum'", TextView.class);
        target.eshopRedeemOrdecCarAdapterItemAdd = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_add, "field 'eshopRedeemOrdecCarAdapterItemAdd'", TextView.class);
        target.eshopRedeemOrdecCarAdapterItemProductLinearlayout = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_product_linearlayout, "field 'eshopRedeemOrdecCarAdapterItemProductLinearlayout'", LinearLayout.class);
        target.eshopRedeemOrdecCarAdapterItemProductSwipeDel = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_product_swipe_del, "field 'eshopRedeemOrdecCarAdapterItemProductSwipeDel'", TextView.class);
    }

    @Override
    public void unbind() {
        EShopRedeemORDECCarAdapter.ProductViewHolder target = this.target;
        // The reference is nulled before the fields are reset, so a repeated unbind throws instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eleven fields are cleared, which releases the holder's references to the row views.
        target.eshopRedeemOrdecCarAdapterItemCheckbox = null;
        target.eshopRedeemOrdecCarAdapterItemImage = null;
        target.eshopRedeemOrdecCarAdapterItemYoutubePlayLayout = null;
        target.eshopRedeemOrdecCarAdapterItemTitle = null;
        target.eshopRedeemOrdecCarAdapterItemPrice = null;
        target.eshopRedeemOrdecCarAdapterItemContant = null;
        target.eshopRedeemOrdecCarAdapterItemMinus = null;
        target.eshopRedeemOrdecCarAdapterItemNum = null;
        target.eshopRedeemOrdecCarAdapterItemAdd = null;
        target.eshopRedeemOrdecCarAdapterItemProductLinearlayout = null;
        target.eshopRedeemOrdecCarAdapterItemProductSwipeDel = null;
    }
}
