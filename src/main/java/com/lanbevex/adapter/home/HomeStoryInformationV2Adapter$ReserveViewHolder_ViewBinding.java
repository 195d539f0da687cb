/*
 * Binds the image and title views of a reserve row into the given holder and clears them on
 * unbind; one instance serves one holder for one bind and unbind cycle.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$ReserveViewHolder_ViewBinding implements Unbinder {
    private HomeStoryInformationV2Adapter.ReserveViewHolder reserveHolder;

    public HomeStoryInformationV2Adapter$ReserveViewHolder_ViewBinding(HomeStoryInformationV2Adapter.ReserveViewHolder reserveHolder, View view) {
        this.reserveHolder = reserveHolder;
        // The quoted description passed with each id appears only in the exception message when
        // the lookup fails, and it names the holder's field.
        reserveHolder.comStoryInfoReserveItemImage = Utils.findRequiredViewAsType(view, R.id.com_story_info_reserve_item_image, "field 'comStoryInfoReserveItemImage'", ImageView.class);
        reserveHolder.comStoryInfoReserveItemTitle = Utils.findRequiredViewAsType(view, R.id.com_story_info_reserve_item_title, "field 'comStoryInfoReserveItemTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the holder reachable for the field clears after the instance
        // reference is nulled.
        HomeStoryInformationV2Adapter.ReserveViewHolder reserveHolder = this.reserveHolder;
        if (reserveHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.reserveHolder = null;
        reserveHolder.comStoryInfoReserveItemImage = null;
        reserveHolder.comStoryInfoReserveItemTitle = null;
    }
}
