/*
 * Binds and releases the spinner of SelectDeliveryStoreDialogFragmentAdapter's LoadingViewHolder.
 * It finds the ProgressBar in the inflated loading row, and unbind nulls it once, treating a null
 * target as already released.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectDeliveryStoreDialogFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SelectDeliveryStoreDialogFragmentAdapter.LoadingViewHolder target;

  public SelectDeliveryStoreDialogFragmentAdapter$LoadingViewHolder_ViewBinding(
      SelectDeliveryStoreDialogFragmentAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // The required lookup makes R.layout.loadingview hold a ProgressBar with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SelectDeliveryStoreDialogFragmentAdapter.LoadingViewHolder target = this.target;
    // Only the first unbind passes this check; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
