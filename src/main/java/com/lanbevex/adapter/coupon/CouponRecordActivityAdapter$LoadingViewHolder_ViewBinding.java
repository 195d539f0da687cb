/*
 * Looks up the ProgressBar with id progressBar for a CouponRecordActivityAdapter.LoadingViewHolder
 * and stores it in the holder; unbind nulls it and the stored holder, and a second unbind throws
 * IllegalStateException.
 */
package com.lanbevex.adapter.coupon;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponRecordActivityAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private CouponRecordActivityAdapter.LoadingViewHolder target;

  public CouponRecordActivityAdapter$LoadingViewHolder_ViewBinding(
      CouponRecordActivityAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Fails if the layout has no such id or the view is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CouponRecordActivityAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
