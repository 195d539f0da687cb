/*
 * Connects the tab list's spinner holder to its progress_bar view and clears that field on unbind.
 * Only one unbind per holder is allowed, and a second call throws IllegalStateException.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeTabAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private HomeTabAdapter.LoadingViewHolder target;

  public HomeTabAdapter$LoadingViewHolder_ViewBinding(HomeTabAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeTabAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
