/*
 * Binds the loading row holder's single progress bar by resource id and clears it on unbind; a
 * second unbind finds target null and throws IllegalStateException.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopredeemV2WithCompanyAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private EShopredeemV2WithCompanyAdapter.LoadingViewHolder target;

  public EShopredeemV2WithCompanyAdapter$LoadingViewHolder_ViewBinding(
      EShopredeemV2WithCompanyAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks a ProgressBar with this id, naming the field in the message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EShopredeemV2WithCompanyAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
