/*
 * Resolves the title TextView of a store map row from its view through ButterKnife, which throws
 * naming the quoted field if the layout lacks that id.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreMapAdapter$BodyViewHolder_ViewBinding implements Unbinder {

    public StoreMapAdapter$BodyViewHolder_ViewBinding(StoreMapAdapter$BodyViewHolder target, View source) {
        TextView titleView = Utils.findRequiredViewAsType(source, R.id.storelist_adapter_item_title, "field 'storelistAdapterItemTitle'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
