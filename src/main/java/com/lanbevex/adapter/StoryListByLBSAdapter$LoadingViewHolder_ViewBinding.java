/*
 * Attaches the progress bar of StoryListByLBSAdapter's loading row, found by id with a type check.
 * unbind clears it, and because unbind nulls the stored holder first, calling it twice throws
 * IllegalStateException.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class StoryListByLBSAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private StoryListByLBSAdapter.LoadingViewHolder target;

  public StoryListByLBSAdapter$LoadingViewHolder_ViewBinding(StoryListByLBSAdapter.LoadingViewHolder target, View source) {
    this.target = target;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StoryListByLBSAdapter.LoadingViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.progressBar = null;
  }
}
