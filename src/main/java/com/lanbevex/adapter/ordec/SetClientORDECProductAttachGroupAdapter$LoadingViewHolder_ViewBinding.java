/*
 * Binds the loading row's progress bar to LoadingViewHolder.progressBar by id and clears it on
 * unbind; a second unbind throws because target is already null.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SetClientORDECProductAttachGroupAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SetClientORDECProductAttachGroupAdapter.LoadingViewHolder target;

  public SetClientORDECProductAttachGroupAdapter$LoadingViewHolder_ViewBinding(SetClientORDECProductAttachGroupAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no progressbar id or that view is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SetClientORDECProductAttachGroupAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
