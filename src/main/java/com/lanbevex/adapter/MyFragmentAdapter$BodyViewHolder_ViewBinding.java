/*
 * Looks up the required ImageView with id my_fragment_adapter_item_image inside the view given for
 * a BodyViewHolder. findRequiredViewAsType throws if it is missing or of another type.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  public MyFragmentAdapter$BodyViewHolder_ViewBinding(MyFragmentAdapter$BodyViewHolder holder, View view) {
    ImageView imageView = Utils.findRequiredViewAsType(view, R.id.my_fragment_adapter_item_image, "field 'myFragmentAdapterItemImage'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
