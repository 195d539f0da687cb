/*
 * Connects the spinner row's progressBar field to the progress_bar view of the loading layout, and
 * clears that field again on unbind. Calling unbind a second time throws, because the holder is
 * gone by then.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryListBySearchAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private HomeStoryListBySearchAdapter.LoadingViewHolder target;

  public HomeStoryListBySearchAdapter$LoadingViewHolder_ViewBinding(
      HomeStoryListBySearchAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeStoryListBySearchAdapter.LoadingViewHolder target = this.target;
    // The only guard against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
