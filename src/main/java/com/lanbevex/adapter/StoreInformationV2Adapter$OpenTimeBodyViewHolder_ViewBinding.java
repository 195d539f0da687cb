/*
 * Assigns an icon and three TextViews, week plus first and second, from an opening time body row
 * to an OpenTimeBodyViewHolder, and unbind nulls those four fields.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.adapter.StoreInformationV2Adapter.OpenTimeBodyViewHolder;

public class StoreInformationV2Adapter$OpenTimeBodyViewHolder_ViewBinding implements Unbinder {
    private OpenTimeBodyViewHolder target;

    public StoreInformationV2Adapter$OpenTimeBodyViewHolder_ViewBinding(OpenTimeBodyViewHolder target, View source) {
        this.target = target;
        // These ids carry the opentimebody prefix, separate from the top and bottom row ids, so
        // the body row layout must define all four of them.
        target.comStoreInfoOpentimebodyItemIcon = Utils.findRequiredViewAsType(source, R.id.com_store_info_opentimebody_item_icon, "field 'comStoreInfoOpentimebodyItemIcon'", ImageView.class);
        target.comStoreInfoOpentimebodyItemWeek = Utils.findRequiredViewAsType(source, R.id.com_store_info_opentimebody_item_week, "field 'comStoreInfoOpentimebodyItemWeek'", TextView.class);
        target.comStoreInfoOpentimebodyItemFirst = Utils.findRequiredViewAsType(source, R.id.com_store_info_opentimebody_item_first, "field 'comStoreInfoOpentimebodyItemFirst'", TextView.class);
        target.comStoreInfoOpentimebodyItemSecond = Utils.findRequiredViewAsType(source, R.id.com_store_info_opentimebody_item_second, "field 'comStoreInfoOpentimebodyItemSecond'", TextView.class);
    }

    @Override
    public void unbind() {
        OpenTimeBodyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder is forgotten before its fields are cleared, so a second unbind reaches the
        // null check and throws IllegalStateException.
        this.target = null;

        target.comStoreInfoOpentimebodyItemIcon = null;
        target.comStoreInfoOpentimebodyItemWeek = null;
        target.comStoreInfoOpentimebodyItemFirst = null;
        target.comStoreInfoOpentimebodyItemSecond = null;
    }
}
