/*
 * Looks up the progress bar of the group adapter's loading row holder by resource id and releases
 * it on unbind. The constructor fails fast when the progressBar view is missing or mistyped, and a
 * second unbind throws.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddClientORDECProductInfoGroupAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AddClientORDECProductInfoGroupAdapter.LoadingViewHolder target;

  public AddClientORDECProductInfoGroupAdapter$LoadingViewHolder_ViewBinding(AddClientORDECProductInfoGroupAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddClientORDECProductInfoGroupAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
