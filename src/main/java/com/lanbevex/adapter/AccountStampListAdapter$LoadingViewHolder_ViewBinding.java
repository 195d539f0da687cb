/*
 * Looks up the loading holder's one progress bar by id in the row view and clears it on unbind,
 * which is allowed once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AccountStampListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AccountStampListAdapter.LoadingViewHolder target;

  public AccountStampListAdapter$LoadingViewHolder_ViewBinding(
      AccountStampListAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.item_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AccountStampListAdapter.LoadingViewHolder target = this.target;
    // A repeated unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
