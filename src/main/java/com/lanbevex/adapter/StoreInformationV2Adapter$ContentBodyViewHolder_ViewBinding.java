/*
 * Binds the one SelectAndLinkTextView of a content body row to a ContentBodyViewHolder and clears
 * that field on unbind.
 */
package com.lanbevex.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.adapter.StoreInformationV2Adapter.ContentBodyViewHolder;
import com.lanbevex.widget.SelectAndLinkTextView;

public class StoreInformationV2Adapter$ContentBodyViewHolder_ViewBinding implements Unbinder {
    private ContentBodyViewHolder target;

    public StoreInformationV2Adapter$ContentBodyViewHolder_ViewBinding(ContentBodyViewHolder target, View source) {
        this.target = target;
        // The lookup casts to SelectAndLinkTextView, so a plain TextView under this id in the
        // layout makes binding fail with an IllegalStateException.
        target.comStoreInfoContentbodyItemText = Utils.findRequiredViewAsType(source, R.id.com_store_info_contentbody_item_text, "field 'comStoreInfoContentbodyItemText'", SelectAndLinkTextView.class);
    }

    @Override
    public void unbind() {
        ContentBodyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.comStoreInfoContentbodyItemText = null;
    }
}
