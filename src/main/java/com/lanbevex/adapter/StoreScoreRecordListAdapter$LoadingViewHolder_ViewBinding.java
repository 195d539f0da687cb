package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

/**
 * Binds the loading row's progress bar. The view is required, so its absence throws at bind time.
 */
public class StoreScoreRecordListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private StoreScoreRecordListAdapter.LoadingViewHolder target;

  public StoreScoreRecordListAdapter$LoadingViewHolder_ViewBinding(StoreScoreRecordListAdapter.LoadingViewHolder paramLoadingViewHolder, View paramView) {
    this.target = paramLoadingViewHolder;
    paramLoadingViewHolder.progressBar = ((ProgressBar)Utils.findRequiredViewAsType(paramView, R.id.progressBar, "field 'progressBar'", ProgressBar.class));
  }

  @Override
  public void unbind() {
    StoreScoreRecordListAdapter.LoadingViewHolder localLoadingViewHolder = this.target;
    // A second unbind is an error, not a silent no-op.
    if (localLoadingViewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    localLoadingViewHolder.progressBar = null;
  }
}
