/*
 * Fills the LoadingViewHolder's progressBar field from the row by id and nulls it on unbind, after
 * which a further unbind throws IllegalStateException.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyFragmentV2Adapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private MyFragmentV2Adapter.LoadingViewHolder target;

  public MyFragmentV2Adapter$LoadingViewHolder_ViewBinding(MyFragmentV2Adapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if progress_bar is absent from source or is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyFragmentV2Adapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
