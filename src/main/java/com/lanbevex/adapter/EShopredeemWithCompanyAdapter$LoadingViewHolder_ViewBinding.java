/*
 * Binds the loading row holder's progress bar from the root view and clears it again on `unbind`,
 * which throws if called a second time because it nulls the stored holder.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopredeemWithCompanyAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private EShopredeemWithCompanyAdapter.LoadingViewHolder target;

  public EShopredeemWithCompanyAdapter$LoadingViewHolder_ViewBinding(
      EShopredeemWithCompanyAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the progressbar id is missing or is not a
    // ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EShopredeemWithCompanyAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
