/*
 * Looks up the required ImageView with id my_fragment_edit_image inside the view given for a
 * USERViewHolder. findRequiredViewAsType throws if it is missing or of another type.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyFragmentAdapter$USERViewHolder_ViewBinding implements Unbinder {
  public MyFragmentAdapter$USERViewHolder_ViewBinding(MyFragmentAdapter$USERViewHolder holder, View view) {
    ImageView imageView = Utils.findRequiredViewAsType(view, R.id.my_fragment_edit_image, "field 'myFragmentEditImage'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
