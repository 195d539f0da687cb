/*
 * Connects a LoadingViewHolder to the loading row's progress bar by id and nulls it on unbind(). A
 * second unbind() throws because target is already null.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewORDECInfoAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ViewORDECInfoAdapter.LoadingViewHolder target;

  public ViewORDECInfoAdapter$LoadingViewHolder_ViewBinding(ViewORDECInfoAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Throws an IllegalStateException naming progressBar if the row has no such id or the view is
    // not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewORDECInfoAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
