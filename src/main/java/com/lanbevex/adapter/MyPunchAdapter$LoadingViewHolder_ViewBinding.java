/*
 * Connects the loading footer's progress bar to a MyPunchAdapter.LoadingViewHolder and clears that
 * field on unbind, which works only once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyPunchAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private MyPunchAdapter.LoadingViewHolder target;

  public MyPunchAdapter$LoadingViewHolder_ViewBinding(MyPunchAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Fails with an IllegalStateException naming progressBar if the layout lacks that ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyPunchAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
