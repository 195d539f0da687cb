/*
 * Connects the offline product row holder of EShopRedeemORDECCarAdapter to its inflated layout.
 * The constructor must receive the row view as source: it finds nine child views by resource ID
 * and assigns each straight into a package-visible field of the holder. The adapter later reads
 * those fields when it binds an offline product row. unbind reverses the work and can run only
 * once, because it drops its own reference to the holder before it clears the fields.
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

public class EShopRedeemORDECCarAdapter$OffLineProductViewHolder_ViewBinding implements Unbinder {
    private EShopRedeemORDECCarAdapter.OffLineProductViewHolder target;

    public EShopRedeemORDECCarAdapter$OffLineProductViewHolder_ViewBinding(EShopRedeemORDECCarAdapter.OffLineProductViewHolder target, View source) {
        this.target = target;

        // The lookups run in field order and stop at the first failure. findRequiredViewAsType
        // throws, quoting the field description, when an ID is absent from the layout or the found
        // view has another class. In that case only the fields assigned before the failing line
        // are set, and the holder is never finished.
        target.eshopRedeemOrdecCarAdapterItemOfflineproductCheckbox = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_offlineproduct_checkbox, "field 'eshopRedeemOrdecCarAdapterItemOfflineproductCheckbox'", CheckBox.class);
        target.eshopRedeemOrdecCarAdapterItemOfflineproductImage = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_offlineproduct_image, "field 'eshopRedeemOrdecCarAdapterItemOfflineproductImage'", ImageView.class);
        target.eshopRedeemOrdecCarAdapterItemOfflineproductYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_offlineproduct_youtube_play_layout, "field 'eshopRedeemOrdecCarAdapterItemOfflineproductYoutubePlayLayout'", LinearLayout.class);
        target.eshopRedeemOrdecCarAdapterItemOfflineproductTitle = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_offlineproduct_title, "field 'eshopRedeemOrdecCarAdapterItemOfflineproductTitle'", TextView.class);
        target.eshopRedeemOrdecCarAdapterItemOfflineproductContant = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_offlineproduct_contant, "field 'eshopRedeemOrdecCarAdapterItemOfflineproductContant'", TextView.class);
        target.eshopRedeemOrdecCarAdapterItemOfflineproductQty = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_offlineproduct_qty, "field 'eshopRedeemOrdecCarAdapterItemOfflineproductQty'", TextView.class);
        target.eshopRedeemOrdecCarAdapterItemOfflineproductPrice = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_offlineproduct_price, "field 'eshopRedeemOrdecCarAdapterItemOfflineproductPrice'", TextView.class);
        target.eshopRedeemOrdecCarAdapterItemOfflineproductProductLinearlayout = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_offlineproduct_product_linearlayout, "field 'eshopRedeemOrdecCarAdapterItemOfflineproductProductLinearlayout'", LinearLayout.class);
        target.eshopRedeemOrdecCarAdapterItemOfflineproductSwipeDel = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_offlineproduct_swipe_del, "field 'eshopRedeemOrdecCarAdapterItemOfflineproductSwipeDel'", TextView.class);
    }

    @Override
    public void unbind() {
        EShopRedeemORDECCarAdapter.OffLineProductViewHolder target = this.target;
        // The reference is copied to a local and then nulled before any field is touched. A second
        // call therefore sees null and throws IllegalStateException with the message above,
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view reference is set to null so the holder no longer points at the row's views,
        // even if the holder object itself is still referenced elsewhere.
        target.eshopRedeemOrdecCarAdapterItemOfflineproductCheckbox = null;
        target.eshopRedeemOrdecCarAdapterItemOfflineproductImage = null;
        target.eshopRedeemOrdecCarAdapterItemOfflineproductYoutubePlayLayout = null;
        target.eshopRedeemOrdecCarAdapterItemOfflineproductTitle = null;
        target.eshopRedeemOrdecCarAdapterItemOfflineproductContant = null;
        target.eshopRedeemOrdecCarAdapterItemOfflineproductQty = null;
        target.eshopRedeemOrdecCarAdapterItemOfflineproductPrice = null;
        target.eshopRedeemOrdecCarAdapterItemOfflineproductProductLinearlayout = null;
        target.eshopRedeemOrdecCarAdapterItemOfflineproductSwipeDel = null;
    }
}
