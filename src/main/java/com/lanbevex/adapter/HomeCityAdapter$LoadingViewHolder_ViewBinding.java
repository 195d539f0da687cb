/*
 * Stores the progress bar from a loading row's layout in the loading holder, and clears that
 * reference on unbind. Calling unbind a second time throws.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeCityAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private HomeCityAdapter.LoadingViewHolder target;

  public HomeCityAdapter$LoadingViewHolder_ViewBinding(HomeCityAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeCityAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field, so any later unbind call hits the check above.
    this.target = null;

    target.progressBar = null;
  }
}
