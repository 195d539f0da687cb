/*
 * Stores the progress bar of a loading row in AddReserveTimeAdapter.LoadingViewHolder by looking
 * it up by id, and clears that field on unbind. A second unbind call throws IllegalStateException
 * because target is already null.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddReserveTimeAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AddReserveTimeAdapter.LoadingViewHolder target;

  public AddReserveTimeAdapter$LoadingViewHolder_ViewBinding(AddReserveTimeAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddReserveTimeAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
