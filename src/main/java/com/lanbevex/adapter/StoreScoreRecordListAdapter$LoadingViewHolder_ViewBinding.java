/*
 * Attaches the progress bar of StoreScoreRecordListAdapter's loading row, found by id with a type
 * check under the row's root view. unbind detaches it once; a second call throws because the
 * stored holder is already null.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class StoreScoreRecordListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private StoreScoreRecordListAdapter.LoadingViewHolder target;

  public StoreScoreRecordListAdapter$LoadingViewHolder_ViewBinding(StoreScoreRecordListAdapter.LoadingViewHolder target, View source) {
    this.target = target;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StoreScoreRecordListAdapter.LoadingViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.progressBar = null;
  }
}
