/*
 * Binds the loading row holder's single ProgressBar from its row view and nulls that field on
 * unbind, refusing a second unbind with an IllegalStateException.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddClientORDProductInfoGroupAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AddClientORDProductInfoGroupAdapter.LoadingViewHolder target;

  public AddClientORDProductInfoGroupAdapter$LoadingViewHolder_ViewBinding(
      AddClientORDProductInfoGroupAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no ProgressBar under this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddClientORDProductInfoGroupAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
