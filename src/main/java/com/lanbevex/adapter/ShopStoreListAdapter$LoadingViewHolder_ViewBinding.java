/*
 * Connects the progress bar of a store-list loading row to
 * ShopStoreListAdapter.LoadingViewHolder.progressBar and clears it on unbind; a second unbind
 * throws.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ShopStoreListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ShopStoreListAdapter.LoadingViewHolder target;

  public ShopStoreListAdapter$LoadingViewHolder_ViewBinding(
      ShopStoreListAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Fails with an exception if the loading layout has no ProgressBar with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ShopStoreListAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
