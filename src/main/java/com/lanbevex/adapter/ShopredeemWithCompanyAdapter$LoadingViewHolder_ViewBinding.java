/*
 * Binds the loading row's progress bar into a LoadingViewHolder and releases it on unbind. A
 * missing or wrongly typed progressBar view makes the constructor throw, and a second unbind
 * throws IllegalStateException.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ShopredeemWithCompanyAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ShopredeemWithCompanyAdapter.LoadingViewHolder target;

  public ShopredeemWithCompanyAdapter$LoadingViewHolder_ViewBinding(
      ShopredeemWithCompanyAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ShopredeemWithCompanyAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that the binding can be released only once.
    this.target = null;

    target.progressBar = null;
  }
}
