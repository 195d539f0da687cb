/*
 * Binds the loading-row holder's single progress bar from its row view and clears it on unbind.
 * unbind throws IllegalStateException when called again after the target was cleared.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class GetClientReserveInfoListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private GetClientReserveInfoListAdapter.LoadingViewHolder target;

  public GetClientReserveInfoListAdapter$LoadingViewHolder_ViewBinding(GetClientReserveInfoListAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the row view has no such id or the view is not a
    // ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GetClientReserveInfoListAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
