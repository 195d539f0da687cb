/*
 * Binds the progressBar field of a MyCouponGetFragmentAdapter.LoadingViewHolder to the ProgressBar
 * with that id in the loading row, throwing if it is absent, and nulls the field on unbind.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyCouponGetFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private MyCouponGetFragmentAdapter.LoadingViewHolder holder;

  public MyCouponGetFragmentAdapter$LoadingViewHolder_ViewBinding(
      MyCouponGetFragmentAdapter.LoadingViewHolder holder, View view) {
    this.holder = holder;
    holder.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override 
  public void unbind() {
    MyCouponGetFragmentAdapter.LoadingViewHolder holder = this.holder;
    // Only the first unbind succeeds; later calls throw.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    holder.progressBar = null;
  }
}
