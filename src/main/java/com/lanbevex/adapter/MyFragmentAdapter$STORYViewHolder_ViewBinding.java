/*
 * Looks up the required ImageView with id my_story_layout_image inside the view given for a
 * STORYViewHolder. findRequiredViewAsType throws if it is missing or of another type.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyFragmentAdapter$STORYViewHolder_ViewBinding implements Unbinder {
  public MyFragmentAdapter$STORYViewHolder_ViewBinding(MyFragmentAdapter$STORYViewHolder holder, View view) {
    ImageView imageView = Utils.findRequiredViewAsType(view, R.id.my_story_layout_image, "field 'myStoryLayoutImage'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
