/*
 * Binds a NearByViewHolder's label TextView and nested RecyclerView from the row view and releases
 * both in unbind(); both lookups are required and type-checked.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationAdapter$NearByViewHolder_ViewBinding implements Unbinder {
  private HomeStoryInformationAdapter.NearByViewHolder target;

  public HomeStoryInformationAdapter$NearByViewHolder_ViewBinding(
      HomeStoryInformationAdapter.NearByViewHolder target, View source) {
    // Kept so that unbind() can reach the holder later.
    this.target = target;

    target.comStoryInfoNearbyStorylistItemText = Utils.findRequiredViewAsType(source, R.id.com_story_info_nearby_storylist_item_text, "field 'comStoryInfoNearbyStorylistItemText'", TextView.class);
    // Must be an androidx RecyclerView at this id; the adapter hides it on every bind.
    target.comStoryInfoNearbyStorylistItemRecyclerview = Utils.findRequiredViewAsType(source, R.id.com_story_info_nearby_storylist_item_recyclerview, "field 'comStoryInfoNearbyStorylistItemRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeStoryInformationAdapter.NearByViewHolder target = this.target;
    // Only one unbind() is allowed per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comStoryInfoNearbyStorylistItemText = null;
    target.comStoryInfoNearbyStorylistItemRecyclerview = null;
  }
}
