/*
 * Connects LoadingViewHolder's progress bar, found by R.id.progressBar, to the holder and clears
 * it in unbind, which throws if the binding was already cleared.
 */
package com.lanbevex.adapter.coupon.stamp;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponStampRecordActivityAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private CouponStampRecordActivityAdapter.LoadingViewHolder target;

  public CouponStampRecordActivityAdapter$LoadingViewHolder_ViewBinding(
      CouponStampRecordActivityAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws if recycler_loading_item has no ProgressBar with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CouponStampRecordActivityAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
