/*
 * Finds the loading row's ProgressBar by id and stores it in the LoadingViewHolder, then on unbind
 * drops both the target and that field; a second unbind throws.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewOrdinfoPageMenuAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ViewOrdinfoPageMenuAdapter.LoadingViewHolder target;

  public ViewOrdinfoPageMenuAdapter$LoadingViewHolder_ViewBinding(
      ViewOrdinfoPageMenuAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewOrdinfoPageMenuAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the field, any later unbind sees null and fails at once.
    this.target = null;

    target.progressBar = null;
  }
}
