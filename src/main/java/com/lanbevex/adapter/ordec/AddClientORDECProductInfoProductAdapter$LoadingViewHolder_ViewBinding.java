/*
 * Connects the loading row holder's single progress bar field to the view with id loading and
 * clears it on unbind. The constructor throws if that view is missing or is not a ProgressBar.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import com.lanbevex.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddClientORDECProductInfoProductAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AddClientORDECProductInfoProductAdapter.LoadingViewHolder target;

  public AddClientORDECProductInfoProductAdapter$LoadingViewHolder_ViewBinding(
      AddClientORDECProductInfoProductAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddClientORDECProductInfoProductAdapter.LoadingViewHolder target = this.target;
    // After the first unbind, target is null, so calling unbind again throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
