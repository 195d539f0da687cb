/*
 * Binds the loading row's progress bar into its holder and releases it on unbind. Calling unbind a
 * second time throws, because the stored target is already null.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddReserveChildrenAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AddReserveChildrenAdapter.LoadingViewHolder target;

  public AddReserveChildrenAdapter$LoadingViewHolder_ViewBinding(
      AddReserveChildrenAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws with the quoted field text if the inflated row has no progressBar id holding a
    // ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddReserveChildrenAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
