/*
 * Binds the progress bar of MyLevelFragmentAdapter.LoadingViewHolder from its inflated row and
 * releases it on unbind.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyLevelFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private MyLevelFragmentAdapter.LoadingViewHolder target;

  public MyLevelFragmentAdapter$LoadingViewHolder_ViewBinding(MyLevelFragmentAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyLevelFragmentAdapter.LoadingViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
