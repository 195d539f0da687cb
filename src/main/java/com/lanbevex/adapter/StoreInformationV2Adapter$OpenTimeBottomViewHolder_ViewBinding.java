/*
 * Assigns an icon plus week, first and second TextViews from an opening time bottom row to an
 * OpenTimeBottomViewHolder, with the same four-view shape as the body row binding but its own
 * opentimebottom ids.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.adapter.StoreInformationV2Adapter.OpenTimeBottomViewHolder;

public class StoreInformationV2Adapter$OpenTimeBottomViewHolder_ViewBinding implements Unbinder {
    private OpenTimeBottomViewHolder target;

    public StoreInformationV2Adapter$OpenTimeBottomViewHolder_ViewBinding(OpenTimeBottomViewHolder target, View source) {
        this.target = target;
        // A missing id or wrong view class among the four stops the constructor with an
        // IllegalStateException, leaving any later fields unset.
        target.comStoreInfoOpentimebottomItemIcon = Utils.findRequiredViewAsType(source, R.id.com_store_info_opentimebottom_item_icon, "field 'comStoreInfoOpentimebottomItemIcon'", ImageView.class);
        target.comStoreInfoOpentimebottomItemWeek = Utils.findRequiredViewAsType(source, R.id.com_store_info_opentimebottom_item_week, "field 'comStoreInfoOpentimebottomItemWeek'", TextView.class);
        target.comStoreInfoOpentimebottomItemFirst = Utils.findRequiredViewAsType(source, R.id.com_store_info_opentimebottom_item_first, "field 'comStoreInfoOpentimebottomItemFirst'", TextView.class);
        target.comStoreInfoOpentimebottomItemSecond = Utils.findRequiredViewAsType(source, R.id.com_store_info_opentimebottom_item_second, "field 'comStoreInfoOpentimebottomItemSecond'", TextView.class);
    }

    @Override
    public void unbind() {
        OpenTimeBottomViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the stored holder first lets unbind detect repeat calls and throw on them.
        this.target = null;

        // Clearing the fields lets the row views be released even while the holder itself is still
        // referenced.
        target.comStoreInfoOpentimebottomItemIcon = null;
        target.comStoreInfoOpentimebottomItemWeek = null;
        target.comStoreInfoOpentimebottomItemFirst = null;
        target.comStoreInfoOpentimebottomItemSecond = null;
    }
}
