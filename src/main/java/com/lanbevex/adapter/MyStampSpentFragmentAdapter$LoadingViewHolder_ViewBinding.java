/*
 * Attaches the progress bar of recycler_loading_item to
 * MyStampSpentFragmentAdapter.LoadingViewHolder and clears it on unbind; ButterKnife finds this
 * class by the holder's binary name plus "_ViewBinding".
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyStampSpentFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private MyStampSpentFragmentAdapter.LoadingViewHolder target;

  public MyStampSpentFragmentAdapter$LoadingViewHolder_ViewBinding(
      MyStampSpentFragmentAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyStampSpentFragmentAdapter.LoadingViewHolder target = this.target;
    // The first unbind clears target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
