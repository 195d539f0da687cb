/*
 * Binds the loading row's progress bar to its holder, and releases it through unbind, which may
 * succeed only once.
 */
package com.lanbevex.adapter.questionnaire;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class QuestionnaireRewardAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private QuestionnaireRewardAdapter.LoadingViewHolder target;

  @UiThread
  public QuestionnaireRewardAdapter$LoadingViewHolder_ViewBinding(
      QuestionnaireRewardAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireRewardAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first turns any repeated unbind into the exception above.
    this.target = null;

    target.progressBar = null;
  }
}
