/*
 * Fills the STORYViewHolder's single image field from a view found by id, and keeps no reference
 * to the holder afterwards.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

/**
 * Construction binds the found image view to the holder's image field.
 */
public class MyFragmentV2Adapter$STORYViewHolder_ViewBinding implements Unbinder {
  /**
   * The lookup throws IllegalStateException naming myStoryLayoutImage if source lacks
   * my_story_layout_image or it is not an ImageView; the field is then left unset.
   */
  public MyFragmentV2Adapter$STORYViewHolder_ViewBinding(MyFragmentV2Adapter.STORYViewHolder target, View source) {
    ImageView storyImage = Utils.findRequiredViewAsType(source, R.id.my_story_layout_image, "field 'myStoryLayoutImage'", ImageView.class);
    target.myStoryLayoutImage = storyImage;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
