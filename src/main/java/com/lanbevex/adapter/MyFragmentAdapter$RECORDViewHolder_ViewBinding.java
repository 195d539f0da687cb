/*
 * Looks up the required ComMyTextBtn with id my_fragment_level inside the view given for a
 * RECORDViewHolder. findRequiredViewAsType throws if it is missing or of another type.
 */
package com.lanbevex.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.ComMyTextBtn;

public class MyFragmentAdapter$RECORDViewHolder_ViewBinding implements Unbinder {
  public MyFragmentAdapter$RECORDViewHolder_ViewBinding(MyFragmentAdapter$RECORDViewHolder holder, View view) {
    ComMyTextBtn btn = Utils.findRequiredViewAsType(view, R.id.my_fragment_level, "field 'myFragmentLevel'", ComMyTextBtn.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
