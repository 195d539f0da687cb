/*
 * Looks up the progress bar in a loading row's view and stores it in the holder, clearing it again
 * on unbind; the lookup throws if the layout has no such view.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreListDialogFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private StoreListDialogFragmentAdapter.LoadingViewHolder target;

  public StoreListDialogFragmentAdapter$LoadingViewHolder_ViewBinding(
      StoreListDialogFragmentAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StoreListDialogFragmentAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.progressBar = null;
  }
}
