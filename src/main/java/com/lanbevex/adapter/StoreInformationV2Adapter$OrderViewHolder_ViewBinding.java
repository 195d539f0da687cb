/*
 * Binds the image and title views of an order row to an OrderViewHolder and clears them on unbind;
 * its ids use order, not the ordec ids of OrdecViewHolder.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.adapter.StoreInformationV2Adapter.OrderViewHolder;

public class StoreInformationV2Adapter$OrderViewHolder_ViewBinding implements Unbinder {
    private OrderViewHolder target;

    public StoreInformationV2Adapter$OrderViewHolder_ViewBinding(OrderViewHolder target, View source) {
        this.target = target;
        // Either lookup throws IllegalStateException naming its field if source lacks the id or
        // the view has the wrong class.
        target.comStoreInfoOrderItemImage = Utils.findRequiredViewAsType(source, R.id.com_store_info_order_item_image, "field 'comStoreInfoOrderItemImage'", ImageView.class);
        target.comStoreInfoOrderItemTitle = Utils.findRequiredViewAsType(source, R.id.com_store_info_order_item_title, "field 'comStoreInfoOrderItemTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this line the binding is spent and a further unbind throws.
        this.target = null;

        target.comStoreInfoOrderItemImage = null;
        target.comStoreInfoOrderItemTitle = null;
    }
}
