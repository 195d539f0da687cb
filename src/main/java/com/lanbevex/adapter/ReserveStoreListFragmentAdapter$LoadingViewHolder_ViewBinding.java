/*
 * Binds the loading row holder's single progressBar field to the progressBar view in its layout,
 * failing at construction if that id is absent or not a ProgressBar; unbind() nulls it and throws
 * if called a second time.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ReserveStoreListFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ReserveStoreListFragmentAdapter.LoadingViewHolder target;

  public ReserveStoreListFragmentAdapter$LoadingViewHolder_ViewBinding(
      ReserveStoreListFragmentAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ReserveStoreListFragmentAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
