/*
 * Binds the progress bar of the final-car adapter's loading row holder by resource id and clears
 * it on unbind. A missing or mistyped progressBar view fails in the constructor, and a repeated
 * unbind throws because the target is cleared first.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddClientORDECProductInfoFinalCarAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AddClientORDECProductInfoFinalCarAdapter.LoadingViewHolder target;

  public AddClientORDECProductInfoFinalCarAdapter$LoadingViewHolder_ViewBinding(AddClientORDECProductInfoFinalCarAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddClientORDECProductInfoFinalCarAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
