/*
 * Binds the progress bar of HomeStoryListAdapter.LoadingViewHolder to its view by ID, and clears
 * it again on unbind, which throws if called twice.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private HomeStoryListAdapter.LoadingViewHolder target;

  public HomeStoryListAdapter$LoadingViewHolder_ViewBinding(HomeStoryListAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks R.id.progressBar or if that view is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeStoryListAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
