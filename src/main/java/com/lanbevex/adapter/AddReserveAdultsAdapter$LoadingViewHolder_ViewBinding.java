/*
 * Binds the progress bar of a loading row into its holder and releases it on unbind. A second
 * unbind call throws because the target is already null.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddReserveAdultsAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AddReserveAdultsAdapter.LoadingViewHolder target;

  public AddReserveAdultsAdapter$LoadingViewHolder_ViewBinding(AddReserveAdultsAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field text if the inflated row has no progressBar id of type
    // ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddReserveAdultsAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
