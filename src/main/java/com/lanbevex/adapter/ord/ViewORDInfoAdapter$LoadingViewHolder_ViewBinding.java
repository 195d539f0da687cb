/*
 * Finds the progressBar view in a loading row and stores it on
 * ViewORDInfoAdapter.LoadingViewHolder; unbind nulls it and throws if called a second time.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewORDInfoAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ViewORDInfoAdapter.LoadingViewHolder target;

  public ViewORDInfoAdapter$LoadingViewHolder_ViewBinding(
      ViewORDInfoAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Fails at bind time, naming the field, if the id is missing or the view is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewORDInfoAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
