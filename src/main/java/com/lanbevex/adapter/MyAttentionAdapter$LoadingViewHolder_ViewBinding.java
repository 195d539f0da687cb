/*
 * Sets the progress bar of a MyAttentionAdapter.LoadingViewHolder from its item view by id,
 * throwing if the view is absent or not a ProgressBar, and clears that reference on unbind.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyAttentionAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private MyAttentionAdapter.LoadingViewHolder holder;

  public MyAttentionAdapter$LoadingViewHolder_ViewBinding(MyAttentionAdapter.LoadingViewHolder holder,
      View view) {
    this.holder = holder;
    holder.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override 
  public void unbind() {
    MyAttentionAdapter.LoadingViewHolder holder = this.holder;
    // Clearing happens once; a repeated unbind throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    holder.progressBar = null;
  }
}
