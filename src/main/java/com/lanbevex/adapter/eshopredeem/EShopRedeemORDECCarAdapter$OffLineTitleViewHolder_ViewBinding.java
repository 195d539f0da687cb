/*
 * Connects the offline title row holder of EShopRedeemORDECCarAdapter to its one clear text view.
 * The constructor finds the view by ID and stores it in the holder, and unbind clears the field
 * again.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemORDECCarAdapter$OffLineTitleViewHolder_ViewBinding implements Unbinder {
    private EShopRedeemORDECCarAdapter.OffLineTitleViewHolder target;

    public EShopRedeemORDECCarAdapter$OffLineTitleViewHolder_ViewBinding(EShopRedeemORDECCarAdapter.OffLineTitleViewHolder target, View source) {
        this.target = target;

        target.eshopRedeemOrdecCarAdapterItemOfflinetitleClear = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_car_adapter_item_offlinetitle_clear, "field 'eshopRedeemOrdecCarAdapterItemOfflinetitleClear'", TextView.class);
    }

    @Override
    public void unbind() {
        EShopRedeemORDECCarAdapter.OffLineTitleViewHolder target = this.target;
        // Nulling the reference first makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eshopRedeemOrdecCarAdapterItemOfflinetitleClear = null;
    }
}
