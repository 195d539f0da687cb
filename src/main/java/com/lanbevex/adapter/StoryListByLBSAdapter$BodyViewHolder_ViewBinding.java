package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

/**
 * Binds the title and image views of the location-based body row. Both are required, and a missing
 * id throws while the row is being created.
 */
public class StoryListByLBSAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private StoryListByLBSAdapter.BodyViewHolder target;

  public StoryListByLBSAdapter$BodyViewHolder_ViewBinding(StoryListByLBSAdapter.BodyViewHolder paramBodyViewHolder, View paramView) {
    this.target = paramBodyViewHolder;
    paramBodyViewHolder.storylistByLbsAdapterItemTitle = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.storylist_by_lbs_adapter_item_title, "field 'storylistByLbsAdapterItemTitle'", TextView.class));
    paramBodyViewHolder.storylistByLbsAdapterItemImage = ((ImageView)Utils.findRequiredViewAsType(paramView, R.id.storylist_by_lbs_adapter_item_image, "field 'storylistByLbsAdapterItemImage'", ImageView.class));
  }

  @Override
  public void unbind() {
    StoryListByLBSAdapter.BodyViewHolder localBodyViewHolder = this.target;
    // A second unbind throws because target is already null.
    if (localBodyViewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    localBodyViewHolder.storylistByLbsAdapterItemTitle = null;
    localBodyViewHolder.storylistByLbsAdapterItemImage = null;
  }
}
