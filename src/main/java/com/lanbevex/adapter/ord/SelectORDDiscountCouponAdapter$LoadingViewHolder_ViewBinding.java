/*
 * Binds the single progress bar of the adapter's loading-row holder from the inflated loading row,
 * and clears it again on unbind.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectORDDiscountCouponAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SelectORDDiscountCouponAdapter.LoadingViewHolder target;

  public SelectORDDiscountCouponAdapter$LoadingViewHolder_ViewBinding(
      SelectORDDiscountCouponAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // The loading layout must contain a ProgressBar with this ID, or constructing the holder
    // throws IllegalStateException.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SelectORDDiscountCouponAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
