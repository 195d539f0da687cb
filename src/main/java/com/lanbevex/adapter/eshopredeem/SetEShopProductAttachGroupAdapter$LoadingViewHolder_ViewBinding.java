/*
 * Connects the loading row's holder to its progress bar: the constructor finds the bar by id and
 * stores it in the holder, and unbind() clears it once and throws if it is called again.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SetEShopProductAttachGroupAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SetEShopProductAttachGroupAdapter.LoadingViewHolder target;

  public SetEShopProductAttachGroupAdapter$LoadingViewHolder_ViewBinding(
      SetEShopProductAttachGroupAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Fails here if the loading layout has no progressbar view.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SetEShopProductAttachGroupAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
