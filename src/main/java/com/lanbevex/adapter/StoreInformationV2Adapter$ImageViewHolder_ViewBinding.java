/*
 * Gives an ImageViewHolder its ViewPager, page text and page layout from the row view, and unbind
 * later nulls all three so the holder keeps no views alive.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.adapter.StoreInformationV2Adapter.ImageViewHolder;

public class StoreInformationV2Adapter$ImageViewHolder_ViewBinding implements Unbinder {
    private ImageViewHolder target;

    public StoreInformationV2Adapter$ImageViewHolder_ViewBinding(ImageViewHolder target, View source) {
        this.target = target;
        // Lookups run in field order; if any required id is missing the constructor throws there
        // and the later fields stay unassigned.
        target.comStoreInfoImageItemPager = Utils.findRequiredViewAsType(source, R.id.com_store_info_image_item_pager, "field 'comStoreInfoImageItemPager'", ViewPager.class);
        target.comStoreInfoImageItemPageText = Utils.findRequiredViewAsType(source, R.id.com_store_info_image_item_page_text, "field 'comStoreInfoImageItemPageText'", TextView.class);
        target.comStoreInfoImageItemPageLayout = Utils.findRequiredViewAsType(source, R.id.com_store_info_image_item_page_layout, "field 'comStoreInfoImageItemPageLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ImageViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this, a further unbind throws rather than clearing the holder again.
        this.target = null;

        target.comStoreInfoImageItemPager = null;
        target.comStoreInfoImageItemPageText = null;
        target.comStoreInfoImageItemPageLayout = null;
    }
}
