/*
 * Binds the single progress bar field of a StoryScoreRecordListAdapter.LoadingViewHolder and
 * releases it again. The constructor finds the view by id under the row view, and unbind nulls it
 * once and fails if called again.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoryScoreRecordListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private StoryScoreRecordListAdapter.LoadingViewHolder target;

  public StoryScoreRecordListAdapter$LoadingViewHolder_ViewBinding(
      StoryScoreRecordListAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StoryScoreRecordListAdapter.LoadingViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
