/*
 * Connects the space row holder of EShopRedeemORDECCarAdapter to its single layout view: the
 * constructor finds it by ID, and unbind clears it.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemORDECCarAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
    private EShopRedeemORDECCarAdapter.SpaceViewHolder target;

    public EShopRedeemORDECCarAdapter$SpaceViewHolder_ViewBinding(EShopRedeemORDECCarAdapter.SpaceViewHolder target, View source) {
        this.target = target;

        target.spaceAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.space_adapter_item_layout, "field 'spaceAdapterItemLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EShopRedeemORDECCarAdapter.SpaceViewHolder target = this.target;
        // A second call throws because the reference was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spaceAdapterItemLayout = null;
    }
}
