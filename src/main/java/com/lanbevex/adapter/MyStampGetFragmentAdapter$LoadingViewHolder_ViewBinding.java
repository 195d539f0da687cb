/*
 * Attaches the progress bar of recycler_loading_item to
 * MyStampGetFragmentAdapter.LoadingViewHolder and clears it on unbind; ButterKnife locates this
 * class from the holder's binary name plus "_ViewBinding".
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyStampGetFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private MyStampGetFragmentAdapter.LoadingViewHolder target;

  public MyStampGetFragmentAdapter$LoadingViewHolder_ViewBinding(
      MyStampGetFragmentAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyStampGetFragmentAdapter.LoadingViewHolder target = this.target;
    // Throws on a second unbind because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
