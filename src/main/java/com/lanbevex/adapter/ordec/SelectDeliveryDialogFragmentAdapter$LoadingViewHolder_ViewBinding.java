/*
 * Binds and releases the spinner of SelectDeliveryDialogFragmentAdapter's LoadingViewHolder. It
 * finds the view in the inflated loading row, and unbind nulls it once, using a null target to
 * detect a repeated call.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectDeliveryDialogFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SelectDeliveryDialogFragmentAdapter.LoadingViewHolder target;

  public SelectDeliveryDialogFragmentAdapter$LoadingViewHolder_ViewBinding(
      SelectDeliveryDialogFragmentAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // The required lookup makes any layout inflated for this holder contain a ProgressBar with
    // this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SelectDeliveryDialogFragmentAdapter.LoadingViewHolder target = this.target;
    // Only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
