/*
 * Stores the loading row's ProgressBar in the LoadingViewHolder when constructed, and on unbind
 * nulls it together with the target, throwing if already unbound.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddClientORDECProductInfoCarAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AddClientORDECProductInfoCarAdapter.LoadingViewHolder target;

  public AddClientORDECProductInfoCarAdapter$LoadingViewHolder_ViewBinding(
      AddClientORDECProductInfoCarAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddClientORDECProductInfoCarAdapter.LoadingViewHolder target = this.target;
    // The null check makes a repeated unbind fail instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
