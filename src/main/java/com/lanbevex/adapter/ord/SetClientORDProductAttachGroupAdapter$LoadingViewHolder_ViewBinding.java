/*
 * Binds the loading row's only field, progressBar, to the progress bar inside the shared common
 * loading layout, and clears it again in unbind(), which throws if called a second time.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SetClientORDProductAttachGroupAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SetClientORDProductAttachGroupAdapter.LoadingViewHolder target;

  public SetClientORDProductAttachGroupAdapter$LoadingViewHolder_ViewBinding(
     SetClientORDProductAttachGroupAdapter. LoadingViewHolder  target, View source) {
    this.target = target;

    // The id belongs to the common loading layout, which onCreateViewHolder inflates for loading
    // rows.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.app_common_loading_layout_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SetClientORDProductAttachGroupAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
