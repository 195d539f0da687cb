/*
 * Binds the language list's loading holder's progressBar field to its view by id, failing early if
 * the view is absent or not a ProgressBar; unbind() nulls it once and throws on a repeat call.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectLanguageAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SelectLanguageAdapter.LoadingViewHolder target;

  public SelectLanguageAdapter$LoadingViewHolder_ViewBinding(
      SelectLanguageAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SelectLanguageAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
