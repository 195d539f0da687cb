/*
 * Binds the single ProgressBar field of the adapter's LoadingViewHolder from its inflated row. It
 * nulls that field on unbind, and a second unbind throws.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectORDDiscountPointAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SelectORDDiscountPointAdapter.LoadingViewHolder target;

  public SelectORDDiscountPointAdapter$LoadingViewHolder_ViewBinding(
      SelectORDDiscountPointAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws immediately if the loading row layout has no ProgressBar under this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SelectORDDiscountPointAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
