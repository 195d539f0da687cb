/*
 * Looks up the required ProgressBar with id progressBar inside the view given for a
 * LoadingViewHolder. findRequiredViewAsType throws if it is missing or not a ProgressBar.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  public MyFragmentAdapter$LoadingViewHolder_ViewBinding(MyFragmentAdapter$LoadingViewHolder holder, View view) {
    ProgressBar bar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
