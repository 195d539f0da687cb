/*
 * Fills and clears the progress bar field of EShopRedeemRecordInfoAdapter.LoadingViewHolder, the
 * holder used for null entries in that adapter's list.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemRecordInfoAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private EShopRedeemRecordInfoAdapter.LoadingViewHolder target;

  @UiThread
  public EShopRedeemRecordInfoAdapter$LoadingViewHolder_ViewBinding(EShopRedeemRecordInfoAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Throws if the loading row layout has no ProgressBar with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EShopRedeemRecordInfoAdapter.LoadingViewHolder target = this.target;
    // Because target is nulled before the field, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
