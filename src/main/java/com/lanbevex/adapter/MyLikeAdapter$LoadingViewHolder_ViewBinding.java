/*
 * Connects the progress bar of a loading footer row to a MyLikeAdapter.LoadingViewHolder and
 * clears that field again on unbind, which may be called only once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyLikeAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private MyLikeAdapter.LoadingViewHolder target;

  public MyLikeAdapter$LoadingViewHolder_ViewBinding(MyLikeAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Throws an IllegalStateException naming progressBar if the row lacks that id or the view
    // there is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyLikeAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
