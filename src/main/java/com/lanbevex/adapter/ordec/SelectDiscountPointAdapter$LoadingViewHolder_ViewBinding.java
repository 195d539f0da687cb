/*
 * Binds the progressBar field of a SelectDiscountPointAdapter.LoadingViewHolder to the
 * R.id.progressBar view under the source view, and nulls it again on unbind.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectDiscountPointAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SelectDiscountPointAdapter.LoadingViewHolder target;

  public SelectDiscountPointAdapter$LoadingViewHolder_ViewBinding(
      SelectDiscountPointAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SelectDiscountPointAdapter.LoadingViewHolder target = this.target;
    // Cleared bindings are marked by a null target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
