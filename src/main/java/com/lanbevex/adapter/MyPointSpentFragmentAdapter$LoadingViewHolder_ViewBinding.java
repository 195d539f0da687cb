/*
 * Connects the progress bar of the loading footer row to a
 * MyPointSpentFragmentAdapter.LoadingViewHolder and releases it on unbind.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyPointSpentFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private MyPointSpentFragmentAdapter.LoadingViewHolder target;

  public MyPointSpentFragmentAdapter$LoadingViewHolder_ViewBinding(MyPointSpentFragmentAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Fails with an IllegalStateException naming progressBar when the footer layout has no such
    // ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyPointSpentFragmentAdapter.LoadingViewHolder target = this.target;
    // A second call throws here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
