/*
 * Binds and releases the single progress-bar view of the loading row holder; the lookup fails if
 * the layout has no progressBar view of that class, and a second unbind throws.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AccountStampShopListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AccountStampShopListAdapter.LoadingViewHolder target;

  public AccountStampShopListAdapter$LoadingViewHolder_ViewBinding(
      AccountStampShopListAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AccountStampShopListAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the holder's only view reference.
    target.progressBar = null;
  }
}
