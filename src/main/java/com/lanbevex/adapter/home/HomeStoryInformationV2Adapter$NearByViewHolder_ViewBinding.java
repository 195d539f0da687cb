/*
 * Binds a text view and a nested RecyclerView of a nearby story list row into the given holder,
 * and nulls both on unbind.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$NearByViewHolder_ViewBinding implements Unbinder {
    private HomeStoryInformationV2Adapter.NearByViewHolder nearByHolder;

    public HomeStoryInformationV2Adapter$NearByViewHolder_ViewBinding(HomeStoryInformationV2Adapter.NearByViewHolder nearByHolder, View view) {
        this.nearByHolder = nearByHolder;
        nearByHolder.comStoryInfoNearbyStorylistItemText = Utils.findRequiredViewAsType(view, R.id.com_story_info_nearby_storylist_item_text, "field 'comStoryInfoNearbyStorylistItemText'", TextView.class);
        // The nested list is typed as the AndroidX RecyclerView; this line only hands the
        // reference to the holder, and nothing here sets its adapter or layout manager.
        nearByHolder.comStoryInfoNearbyStorylistItemRecyclerview = Utils.findRequiredViewAsType(view, R.id.com_story_info_nearby_storylist_item_recyclerview, "field 'comStoryInfoNearbyStorylistItemRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeStoryInformationV2Adapter.NearByViewHolder nearByHolder = this.nearByHolder;
        if (nearByHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.nearByHolder = null;
        // Nulling the text and list fields means the holder no longer references the row's views
        // after unbind.
        nearByHolder.comStoryInfoNearbyStorylistItemText = null;
        nearByHolder.comStoryInfoNearbyStorylistItemRecyclerview = null;
    }
}
