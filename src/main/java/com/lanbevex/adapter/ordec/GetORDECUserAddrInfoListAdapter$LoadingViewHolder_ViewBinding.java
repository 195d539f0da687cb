/*
 * Binds the single progress bar of a loading row in GetORDECUserAddrInfoListAdapter to
 * LoadingViewHolder.progressBar and clears it again on unbind.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class GetORDECUserAddrInfoListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private GetORDECUserAddrInfoListAdapter.LoadingViewHolder target;

  public GetORDECUserAddrInfoListAdapter$LoadingViewHolder_ViewBinding(
      GetORDECUserAddrInfoListAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Construction fails if the inflated loading layout has no ProgressBar with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GetORDECUserAddrInfoListAdapter.LoadingViewHolder target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
