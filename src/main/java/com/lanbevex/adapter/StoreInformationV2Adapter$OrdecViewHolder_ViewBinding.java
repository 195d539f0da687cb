/*
 * Binds the image and title views of an ordec row to an OrdecViewHolder and clears them on unbind.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.adapter.StoreInformationV2Adapter.OrdecViewHolder;

public class StoreInformationV2Adapter$OrdecViewHolder_ViewBinding implements Unbinder {
    private OrdecViewHolder target;

    public StoreInformationV2Adapter$OrdecViewHolder_ViewBinding(OrdecViewHolder target, View source) {
        this.target = target;
        // The CompanyViewHolder binding looks up these same two ids, so renaming them changes what
        // both bindings find.
        target.comStoreInfoOrdecItemImage = Utils.findRequiredViewAsType(source, R.id.com_store_info_ordec_item_image, "field 'comStoreInfoOrdecItemImage'", ImageView.class);
        target.comStoreInfoOrdecItemTitle = Utils.findRequiredViewAsType(source, R.id.com_store_info_ordec_item_title, "field 'comStoreInfoOrdecItemTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        OrdecViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // With the holder nulled first, a repeated unbind throws instead of clearing again.
        this.target = null;

        target.comStoreInfoOrdecItemImage = null;
        target.comStoreInfoOrdecItemTitle = null;
    }
}
