/*
 * Stores the picture, name, attachment text and price views of a product row on
 * ViewORDInfoAdapter.ProductViewHolder when ButterKnife.bind runs in the holder's constructor;
 * unbind nulls them again.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewORDInfoAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private ViewORDInfoAdapter.ProductViewHolder target;

  public ViewORDInfoAdapter$ProductViewHolder_ViewBinding(ViewORDInfoAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the inflated layout with the stated class, or construction throws with
    // the field name in the message.
    target.viewOrderinfoProductAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoProductAdapterItemImage, "field 'viewOrderinfoProductAdapterItemImage'", ImageView.class);
    target.viewOrderinfoProductAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoProductAdapterItemTitle, "field 'viewOrderinfoProductAdapterItemTitle'", TextView.class);
    target.viewOrderinfoProductAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoProductAdapterItemContant, "field 'viewOrderinfoProductAdapterItemContant'", TextView.class);
    target.viewOrderinfoProductAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.viewOrderinfoProductAdapterItemPrice, "field 'viewOrderinfoProductAdapterItemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewORDInfoAdapter.ProductViewHolder target = this.target;
    // Guards against unbinding twice: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing releases the views that the holder still references.
    target.viewOrderinfoProductAdapterItemImage = null;
    target.viewOrderinfoProductAdapterItemTitle = null;
    target.viewOrderinfoProductAdapterItemContant = null;
    target.viewOrderinfoProductAdapterItemPrice = null;
  }
}
