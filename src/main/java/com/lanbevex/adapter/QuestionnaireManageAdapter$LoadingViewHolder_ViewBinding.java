/*
 * Attaches the progress bar of a questionnaire list loading row to its holder by id, throwing if
 * the view is missing or not a ProgressBar. unbind sets that field back to null and throws
 * IllegalStateException on a second call.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class QuestionnaireManageAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private QuestionnaireManageAdapter.LoadingViewHolder target;

  public QuestionnaireManageAdapter$LoadingViewHolder_ViewBinding(
      QuestionnaireManageAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    QuestionnaireManageAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
