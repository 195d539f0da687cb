/*
 * Fills a CompanyViewHolder with the image, title and arrow views of its row and clears them on
 * unbind.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.adapter.StoreInformationV2Adapter.CompanyViewHolder;

public class StoreInformationV2Adapter$CompanyViewHolder_ViewBinding implements Unbinder {
    private CompanyViewHolder target;

    public StoreInformationV2Adapter$CompanyViewHolder_ViewBinding(CompanyViewHolder target, View source) {
        this.target = target;
        // The image and title use the same ordec ids that the OrdecViewHolder binding looks up, so
        // this row's layout must define those ids plus the arrow id.
        target.comStoreInfoOrdecItemImage = Utils.findRequiredViewAsType(source, R.id.com_store_info_ordec_item_image, "field 'comStoreInfoOrdecItemImage'", ImageView.class);
        target.comStoreInfoOrdecItemTitle = Utils.findRequiredViewAsType(source, R.id.com_store_info_ordec_item_title, "field 'comStoreInfoOrdecItemTitle'", TextView.class);
        target.comStoreInfoOrdecItemArrow = Utils.findRequiredViewAsType(source, R.id.com_store_info_ordec_item_arrow, "field 'comStoreInfoOrdecItemArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        CompanyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the stored holder here makes the binding single-use: a repeated unbind hits the
        // null check and throws.
        this.target = null;

        target.comStoreInfoOrdecItemImage = null;
        target.comStoreInfoOrdecItemTitle = null;
        target.comStoreInfoOrdecItemArrow = null;
    }
}
