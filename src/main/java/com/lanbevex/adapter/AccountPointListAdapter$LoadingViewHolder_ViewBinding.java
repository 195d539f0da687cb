/*
 * Fills the loading holder's single progress bar field from the row view by id and nulls it again
 * on unbind, which can run only once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AccountPointListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AccountPointListAdapter.LoadingViewHolder target;

  public AccountPointListAdapter$LoadingViewHolder_ViewBinding(
      AccountPointListAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.item_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AccountPointListAdapter.LoadingViewHolder target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
