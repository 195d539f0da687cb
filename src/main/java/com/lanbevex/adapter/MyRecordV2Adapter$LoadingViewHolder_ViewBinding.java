/*
 * Binds the ProgressBar of MyRecordV2Adapter.LoadingViewHolder by id and releases it in unbind,
 * which may run only once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyRecordV2Adapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private MyRecordV2Adapter.LoadingViewHolder target;

  public MyRecordV2Adapter$LoadingViewHolder_ViewBinding(MyRecordV2Adapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming progressBar if the row lacks that id, so the loading
    // layout must contain it.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyRecordV2Adapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
