/*
 * Binds the title text and image fields of StoryListByLBSAdapter's body row holder to views looked
 * up by id under the row's root. Each lookup has a type check, so a missing or mistyped id fails
 * at construction. unbind nulls both fields and the holder reference once, and a repeat call
 * throws.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class StoryListByLBSAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private StoryListByLBSAdapter.BodyViewHolder target;

  public StoryListByLBSAdapter$BodyViewHolder_ViewBinding(StoryListByLBSAdapter.BodyViewHolder target, View source) {
    this.target = target;
    target.storylistByLbsAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.storylist_by_lbs_adapter_item_title, "field 'storylistByLbsAdapterItemTitle'", TextView.class);
    target.storylistByLbsAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.storylist_by_lbs_adapter_item_image, "field 'storylistByLbsAdapterItemImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoryListByLBSAdapter.BodyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.storylistByLbsAdapterItemTitle = null;
    target.storylistByLbsAdapterItemImage = null;
  }
}
