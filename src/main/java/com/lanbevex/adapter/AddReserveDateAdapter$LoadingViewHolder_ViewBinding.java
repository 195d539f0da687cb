/*
 * Binds the spinner of a date loading row into its holder and releases it on unbind. A second
 * unbind throws because the target was already cleared.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddReserveDateAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AddReserveDateAdapter.LoadingViewHolder target;

  public AddReserveDateAdapter$LoadingViewHolder_ViewBinding(
      AddReserveDateAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws with the quoted field text if no ProgressBar with the progressBar id is found in the
    // row.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddReserveDateAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
