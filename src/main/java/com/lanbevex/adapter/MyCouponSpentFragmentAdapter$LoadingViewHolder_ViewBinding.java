/*
 * Finds the ProgressBar with id progressBar in a MyCouponSpentFragmentAdapter loading row and
 * stores it in the holder, throwing if it is absent or of another type. unbind releases it.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyCouponSpentFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private MyCouponSpentFragmentAdapter.LoadingViewHolder holder;

  public MyCouponSpentFragmentAdapter$LoadingViewHolder_ViewBinding(
      MyCouponSpentFragmentAdapter.LoadingViewHolder holder, View view) {
    this.holder = holder;
    holder.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override 
  public void unbind() {
    MyCouponSpentFragmentAdapter.LoadingViewHolder holder = this.holder;
    // A repeated unbind is rejected with an exception.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    holder.progressBar = null;
  }
}
