/*
 * Fills LoadingViewHolder's single progressBar field from the row view and clears it in unbind();
 * a second unbind() throws IllegalStateException.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private HomeStoryInformationAdapter.LoadingViewHolder target;

  public HomeStoryInformationAdapter$LoadingViewHolder_ViewBinding(
      HomeStoryInformationAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Binding fails with IllegalStateException if the row has no ProgressBar at this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeStoryInformationAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
