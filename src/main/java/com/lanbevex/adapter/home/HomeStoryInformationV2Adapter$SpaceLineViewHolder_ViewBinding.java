/*
 * Binds the LinearLayout of a spacing row into the given holder and nulls it on unbind, which can
 * run only once per instance.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$SpaceLineViewHolder_ViewBinding implements Unbinder {
    private HomeStoryInformationV2Adapter.SpaceLineViewHolder spaceLineHolder;

    public HomeStoryInformationV2Adapter$SpaceLineViewHolder_ViewBinding(HomeStoryInformationV2Adapter.SpaceLineViewHolder spaceLineHolder, View view) {
        this.spaceLineHolder = spaceLineHolder;
        // The view is resolved as a LinearLayout, so the root must contain a LinearLayout or
        // subclass with this id, or construction throws with the field name.
        spaceLineHolder.spaceLineAdapterItemLayout = Utils.findRequiredViewAsType(view, R.id.space_line_adapter_item_layout, "field 'spaceLineAdapterItemLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeStoryInformationV2Adapter.SpaceLineViewHolder spaceLineHolder = this.spaceLineHolder;
        if (spaceLineHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.spaceLineHolder = null;
        spaceLineHolder.spaceLineAdapterItemLayout = null;
    }
}
