/*
 * Connects the progress bar of the loading row to
 * ShopRedeemRecordAdapter.LoadingViewHolder.progressBar and clears it on unbind; a second unbind
 * throws.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ShopRedeemRecordAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ShopRedeemRecordAdapter.LoadingViewHolder target;

  public ShopRedeemRecordAdapter$LoadingViewHolder_ViewBinding(
      ShopRedeemRecordAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Fails with an exception if the loading layout has no view with this id or that view is not a
    // ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ShopRedeemRecordAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
