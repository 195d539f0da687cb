/*
 * Attaches the single progress bar of a loading row to its LoadingViewHolder and clears it on
 * unbind, which may run once per binding.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectDiscountCouponAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SelectDiscountCouponAdapter.LoadingViewHolder target;

  public SelectDiscountCouponAdapter$LoadingViewHolder_ViewBinding(
      SelectDiscountCouponAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws rather than silently doing
    // nothing.
    SelectDiscountCouponAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
