/*
 * Finds the ProgressBar of a LoadingViewHolder by id under the row view in the constructor. unbind
 * clears that single field and throws if it is called twice on the same instance.
 */
package com.lanbevex.adapter.coupon.point;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponPointRecordActivityAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private CouponPointRecordActivityAdapter.LoadingViewHolder target;

  @UiThread
  public CouponPointRecordActivityAdapter$LoadingViewHolder_ViewBinding(
      CouponPointRecordActivityAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Fails with IllegalStateException if the row has no progressBar id or that view is not a
    // ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponPointRecordActivityAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
