/*
 * Looks up the menu list's loading footer progress bar by id into the holder and clears it in
 * unbind; a second unbind throws.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ORDECViewMenusAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ORDECViewMenusAdapter.LoadingViewHolder holder;

  public ORDECViewMenusAdapter$LoadingViewHolder_ViewBinding(
      ORDECViewMenusAdapter.LoadingViewHolder holder, View source) {
    this.holder = holder;

    // The footer layout must contain a ProgressBar with this id or construction fails.
    holder.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ORDECViewMenusAdapter.LoadingViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.progressBar = null;
  }
}
