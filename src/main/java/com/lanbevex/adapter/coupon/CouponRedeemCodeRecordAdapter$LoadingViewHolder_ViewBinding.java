/*
 * Binds the loading row's progress bar into LoadingViewHolder and releases it on unbind, which
 * throws if called a second time.
 */
package com.lanbevex.adapter.coupon;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponRedeemCodeRecordAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private CouponRedeemCodeRecordAdapter.LoadingViewHolder target;

  public CouponRedeemCodeRecordAdapter$LoadingViewHolder_ViewBinding(
      CouponRedeemCodeRecordAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the loading layout lacks a ProgressBar
    // with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponRedeemCodeRecordAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks this binding as spent.
    this.target = null;

    target.progressBar = null;
  }
}
