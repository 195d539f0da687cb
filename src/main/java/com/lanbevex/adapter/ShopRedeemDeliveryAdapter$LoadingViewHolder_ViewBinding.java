/*
 * Fills the progress-bar field of the loading-row holder from its inflated row, and clears it on
 * unbind.
 */
package com.lanbevex.adapter;

import com.lanbevex.R;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShopRedeemDeliveryAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ShopRedeemDeliveryAdapter.LoadingViewHolder target;

  public ShopRedeemDeliveryAdapter$LoadingViewHolder_ViewBinding(
      ShopRedeemDeliveryAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws at construction if the row has no ProgressBar with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ShopRedeemDeliveryAdapter.LoadingViewHolder target = this.target;
    // A repeated unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
