/*
 * Binds the progress bar of EShopRedeemRecordAdapter.LoadingViewHolder from the loading row layout
 * and releases it on unbind, which throws if it is run twice.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemRecordAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private EShopRedeemRecordAdapter.LoadingViewHolder target;

  @UiThread
  public EShopRedeemRecordAdapter$LoadingViewHolder_ViewBinding(EShopRedeemRecordAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Throws if the inflated loading layout has no ProgressBar with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EShopRedeemRecordAdapter.LoadingViewHolder target = this.target;
    // target is nulled first, so this null check is what rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
