/*
 * Attaches the ProgressBar of the loading row to LoadingViewHolder's progressBar field when that
 * holder calls ButterKnife.bind, and nulls it on unbind.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private StoreListAdapter.LoadingViewHolder target;

  public StoreListAdapter$LoadingViewHolder_ViewBinding(StoreListAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Requires the progress_bar id in the inflated loading layout, or building the holder throws.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StoreListAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
