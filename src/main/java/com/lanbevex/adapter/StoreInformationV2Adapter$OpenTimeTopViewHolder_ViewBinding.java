/*
 * Binds the icon, title and arrow views of an opening time top row to an OpenTimeTopViewHolder and
 * clears them on unbind.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.adapter.StoreInformationV2Adapter.OpenTimeTopViewHolder;

public class StoreInformationV2Adapter$OpenTimeTopViewHolder_ViewBinding implements Unbinder {
    private OpenTimeTopViewHolder target;

    public StoreInformationV2Adapter$OpenTimeTopViewHolder_ViewBinding(OpenTimeTopViewHolder target, View source) {
        this.target = target;
        // The icon and arrow are both cast to ImageView and the title to TextView, so each id must
        // map to a view of that class.
        target.comStoreInfoOpentimetopItemIcon = Utils.findRequiredViewAsType(source, R.id.com_store_info_opentimetop_item_icon, "field 'comStoreInfoOpentimetopItemIcon'", ImageView.class);
        target.comStoreInfoOpentimetopItemTitle = Utils.findRequiredViewAsType(source, R.id.com_store_info_opentimetop_item_title, "field 'comStoreInfoOpentimetopItemTitle'", TextView.class);
        // Both the field and the id are spelled arraw; the lookup matches the layout id literally,
        // so renaming either side alone breaks binding.
        target.comStoreInfoOpentimetopItemArraw = Utils.findRequiredViewAsType(source, R.id.com_store_info_opentimetop_item_arraw, "field 'comStoreInfoOpentimetopItemArraw'", ImageView.class);
    }

    @Override
    public void unbind() {
        OpenTimeTopViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the holder reference before clearing fields makes any second unbind throw.
        this.target = null;

        target.comStoreInfoOpentimetopItemIcon = null;
        target.comStoreInfoOpentimetopItemTitle = null;
        target.comStoreInfoOpentimetopItemArraw = null;
    }
}
