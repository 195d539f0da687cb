/*
 * Ties a loading row holder to its row view by storing the progress bar found by id, and releases
 * it again in unbind.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponUsedFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private CouponUsedFragmentAdapter.LoadingViewHolder target;

  public CouponUsedFragmentAdapter$LoadingViewHolder_ViewBinding(
      CouponUsedFragmentAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the layout has no ProgressBar with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CouponUsedFragmentAdapter.LoadingViewHolder target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
