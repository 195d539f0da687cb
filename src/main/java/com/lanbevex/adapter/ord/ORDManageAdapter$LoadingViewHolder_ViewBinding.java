/*
 * Resolves the progress bar of an ORDManageAdapter loading row into its holder field. unbind
 * clears both that field and the stored holder.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ORDManageAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ORDManageAdapter.LoadingViewHolder target;

  public ORDManageAdapter$LoadingViewHolder_ViewBinding(ORDManageAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ORDManageAdapter.LoadingViewHolder target = this.target;
    // A repeated unbind sees the cleared reference and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
