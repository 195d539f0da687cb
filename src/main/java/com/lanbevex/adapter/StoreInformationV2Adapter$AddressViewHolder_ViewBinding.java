/*
 * Finds the icon and address views inside one row's root view and assigns them to an
 * AddressViewHolder, and unbind later detaches them so the holder no longer references those
 * views.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.adapter.StoreInformationV2Adapter.AddressViewHolder;

public class StoreInformationV2Adapter$AddressViewHolder_ViewBinding implements Unbinder {
    private AddressViewHolder target;

    public StoreInformationV2Adapter$AddressViewHolder_ViewBinding(AddressViewHolder target, View source) {
        this.target = target;
        // Throws IllegalStateException, quoting the given field text, if source lacks this id or
        // the view found is not the requested type.
        target.comStoreInfoAddressItemIcon = Utils.findRequiredViewAsType(source, R.id.com_store_info_address_item_icon, "field 'comStoreInfoAddressItemIcon'", ImageView.class);
        target.comStoreInfoAddressItemAddress = Utils.findRequiredViewAsType(source, R.id.com_store_info_address_item_address, "field 'comStoreInfoAddressItemAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        AddressViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.comStoreInfoAddressItemIcon = null;
        target.comStoreInfoAddressItemAddress = null;
    }
}
