/*
 * Binds the loading row holder's single progress bar by id on construction and clears it on
 * unbind, which may run only once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private EShopRedeemFragmentAdapter.LoadingViewHolder target;

  public EShopRedeemFragmentAdapter$LoadingViewHolder_ViewBinding(EShopRedeemFragmentAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Fails on construction if source has no such id or the view found is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EShopRedeemFragmentAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
