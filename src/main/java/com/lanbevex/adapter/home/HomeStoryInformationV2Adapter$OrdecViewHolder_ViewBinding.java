/*
 * Binds an ImageView and a title text view of an item row into the given holder, and nulls both
 * plus the stored holder on unbind.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$OrdecViewHolder_ViewBinding implements Unbinder {
    private HomeStoryInformationV2Adapter.OrdecViewHolder ordecHolder;

    public HomeStoryInformationV2Adapter$OrdecViewHolder_ViewBinding(HomeStoryInformationV2Adapter.OrdecViewHolder ordecHolder, View view) {
        this.ordecHolder = ordecHolder;
        // Both lookups search under the passed root only, and each throws with the quoted field
        // name if its id is absent or the view is of another type.
        ordecHolder.comStoryInfoOrdecItemImage = Utils.findRequiredViewAsType(view, R.id.com_story_info_ordec_item_image, "field 'comStoryInfoOrdecItemImage'", ImageView.class);
        ordecHolder.comStoryInfoOrdecItemTitle = Utils.findRequiredViewAsType(view, R.id.com_story_info_ordec_item_title, "field 'comStoryInfoOrdecItemTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeStoryInformationV2Adapter.OrdecViewHolder ordecHolder = this.ordecHolder;
        if (ordecHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this line the instance is spent; only a new binding can fill the holder's fields
        // again.
        this.ordecHolder = null;
        ordecHolder.comStoryInfoOrdecItemImage = null;
        ordecHolder.comStoryInfoOrdecItemTitle = null;
    }
}
