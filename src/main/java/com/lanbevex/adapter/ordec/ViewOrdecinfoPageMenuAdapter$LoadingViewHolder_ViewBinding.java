/*
 * Binds the loading row's progress bar to its holder when the row is built, and releases it once
 * through unbind, which throws on a second call.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewOrdecinfoPageMenuAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ViewOrdecinfoPageMenuAdapter.LoadingViewHolder target;

  @UiThread
  public ViewOrdecinfoPageMenuAdapter$LoadingViewHolder_ViewBinding(
      ViewOrdecinfoPageMenuAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewOrdecinfoPageMenuAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the field means a repeated unbind fails at the null check instead
    // of touching the holder again.
    this.target = null;

    target.progressBar = null;
  }
}
