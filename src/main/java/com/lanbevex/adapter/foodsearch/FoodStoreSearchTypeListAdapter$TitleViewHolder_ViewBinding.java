/*
 * Fills the single title TextView of a FoodStoreSearchTypeListAdapter.TitleViewHolder from its row
 * view and clears it on unbind. unbind may run once; a second call throws IllegalStateException.
 */
package com.lanbevex.adapter.foodsearch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class FoodStoreSearchTypeListAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private FoodStoreSearchTypeListAdapter.TitleViewHolder target;

  @UiThread
  public FoodStoreSearchTypeListAdapter$TitleViewHolder_ViewBinding(FoodStoreSearchTypeListAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // The title layout must hold a TextView with this id, or building the holder fails here.
    target.searchrecordobjectAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.search_record_object_adapter_item_title, "field 'searchrecordobjectAdapterItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodStoreSearchTypeListAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchrecordobjectAdapterItemTitle = null;
  }
}
