/*
 * Binds the one progress bar of MyFavoriteAdapter.LoadingViewHolder from its inflated row and
 * releases it again on unbind.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyFavoriteAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private MyFavoriteAdapter.LoadingViewHolder target;

  public MyFavoriteAdapter$LoadingViewHolder_ViewBinding(MyFavoriteAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyFavoriteAdapter.LoadingViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
