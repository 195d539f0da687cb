/*
 * Gives the loading row's holder its progress bar by id in the constructor and drops it in
 * unbind(). A second unbind() throws IllegalStateException because target is already null.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemORDECFinishAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private EShopRedeemORDECFinishAdapter.LoadingViewHolder target;

  public EShopRedeemORDECFinishAdapter$LoadingViewHolder_ViewBinding(
      EShopRedeemORDECFinishAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EShopRedeemORDECFinishAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
