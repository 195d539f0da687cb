/*
 * Looks up the required ProgressBar, by its id, in the given loading item view for a
 * MyRecordAdapter$LoadingViewHolder.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyRecordAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  public MyRecordAdapter$LoadingViewHolder_ViewBinding(MyRecordAdapter$LoadingViewHolder holder, View view) {
    // Raises an IllegalStateException naming progressBar if the view is missing or is not a
    // ProgressBar.
    ProgressBar bar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
