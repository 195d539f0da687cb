/*
 * Looks up the loading row's progress bar by id and stores it in the holder, then clears it again
 * in unbind, which throws if called a second time.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ORDECManageAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ORDECManageAdapter.LoadingViewHolder holder;

  public ORDECManageAdapter$LoadingViewHolder_ViewBinding(ORDECManageAdapter.LoadingViewHolder holder,
      View source) {
    this.holder = holder;

    // Fails at construction if the footer layout has no ProgressBar with this id.
    holder.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ORDECManageAdapter.LoadingViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.progressBar = null;
  }
}
