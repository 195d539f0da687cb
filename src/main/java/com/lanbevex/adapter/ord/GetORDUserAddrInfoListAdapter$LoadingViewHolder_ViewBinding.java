/*
 * Binds the single progress bar of GetORDUserAddrInfoListAdapter's loading row, and clears it
 * again on unbind.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class GetORDUserAddrInfoListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private GetORDUserAddrInfoListAdapter.LoadingViewHolder target;

  public GetORDUserAddrInfoListAdapter$LoadingViewHolder_ViewBinding(GetORDUserAddrInfoListAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Throws if the inflated loading row has no ProgressBar under this ID.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GetORDUserAddrInfoListAdapter.LoadingViewHolder target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
