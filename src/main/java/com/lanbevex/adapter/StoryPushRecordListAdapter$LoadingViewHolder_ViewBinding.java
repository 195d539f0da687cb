/*
 * Binds the progress bar of the adapter's loading row to its holder field, and unbind() clears
 * that field and the holder reference once; a second call throws.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoryPushRecordListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private StoryPushRecordListAdapter.LoadingViewHolder target;

  public StoryPushRecordListAdapter$LoadingViewHolder_ViewBinding(
      StoryPushRecordListAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // The lookup fails if the loading row layout has no ProgressBar with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StoryPushRecordListAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
