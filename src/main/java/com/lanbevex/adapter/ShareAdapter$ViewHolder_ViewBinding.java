/*
 * Fills the icon and title fields of a share-option holder from its inflated row, and clears them
 * on unbind.
 */
package com.lanbevex.adapter;

import com.lanbevex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShareAdapter.ViewHolder target;

  public ShareAdapter$ViewHolder_ViewBinding(ShareAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at construction if the id is absent or the view has another type.
    target.commonMainFragmentItemImg = Utils.findRequiredViewAsType(source, R.id.common_main_fragment_item_img, "field 'commonMainFragmentItemImg'", ImageView.class);
    target.commonMainFragmentItemText = Utils.findRequiredViewAsType(source, R.id.common_main_fragment_item_text, "field 'commonMainFragmentItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonMainFragmentItemImg = null;
    target.commonMainFragmentItemText = null;
  }
}
