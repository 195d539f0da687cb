/*
 * Looks up the progress bar in a loading row of ORDInfoViewMenusAdapter and stores it in the
 * holder's field. unbind nulls that field and drops the holder reference.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ORDInfoViewMenusAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ORDInfoViewMenusAdapter.LoadingViewHolder target;

  public ORDInfoViewMenusAdapter$LoadingViewHolder_ViewBinding(
      ORDInfoViewMenusAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ORDInfoViewMenusAdapter.LoadingViewHolder target = this.target;
    // The reference is cleared after the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
