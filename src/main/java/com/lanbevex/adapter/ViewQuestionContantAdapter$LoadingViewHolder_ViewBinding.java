/*
 * Binds the single ProgressBar field of a LoadingViewHolder by id and clears it on unbind. A
 * second unbind throws because the stored holder is already null.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewQuestionContantAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ViewQuestionContantAdapter.LoadingViewHolder holder;

  public ViewQuestionContantAdapter$LoadingViewHolder_ViewBinding(
      ViewQuestionContantAdapter.LoadingViewHolder holder, View source) {
    this.holder = holder;

    // Throws if the loading row layout has no progressBar view or if that view is not a
    // ProgressBar.
    holder.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override public void unbind() {
    ViewQuestionContantAdapter.LoadingViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.progressBar = null;
  }
}
