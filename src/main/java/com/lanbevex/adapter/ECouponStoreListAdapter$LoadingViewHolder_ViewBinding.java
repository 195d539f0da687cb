/*
 * Finds the progress bar in a loading row and stores it in the LoadingViewHolder, then sets that
 * field back to null on unbind. A second unbind call throws.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ECouponStoreListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ECouponStoreListAdapter.LoadingViewHolder target;

  public ECouponStoreListAdapter$LoadingViewHolder_ViewBinding(
      ECouponStoreListAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // The lookup is required, so it fails if the row has no view with this id or that view is not
    // a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ECouponStoreListAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
