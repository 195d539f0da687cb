package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

/**
 * Binds the shared loading layout's progress bar. It is required, so its absence throws.
 */
public class StoryListByLBSAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private StoryListByLBSAdapter.LoadingViewHolder target;

  public StoryListByLBSAdapter$LoadingViewHolder_ViewBinding(StoryListByLBSAdapter.LoadingViewHolder paramLoadingViewHolder, View paramView) {
    this.target = paramLoadingViewHolder;
    paramLoadingViewHolder.progressBar = ((ProgressBar)Utils.findRequiredViewAsType(paramView, R.id.progressBar, "field 'progressBar'", ProgressBar.class));
  }

  @Override
  public void unbind() {
    StoryListByLBSAdapter.LoadingViewHolder localLoadingViewHolder = this.target;
    if (localLoadingViewHolder == null) {
      // Unbinding twice is rejected with an exception.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    localLoadingViewHolder.progressBar = null;
  }
}
