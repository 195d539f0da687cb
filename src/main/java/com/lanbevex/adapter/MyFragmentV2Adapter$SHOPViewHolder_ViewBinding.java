/*
 * Finds the SHOPViewHolder's image, fallback text and fallback container in the shop row, and
 * clears all three on unbind. The adapter shows either the image or the container. The layout must
 * therefore hold both ids, even though one of them stays hidden.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyFragmentV2Adapter$SHOPViewHolder_ViewBinding implements Unbinder {
  private MyFragmentV2Adapter.SHOPViewHolder target;

  public MyFragmentV2Adapter$SHOPViewHolder_ViewBinding(MyFragmentV2Adapter.SHOPViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a widget of the wrong class, throws IllegalStateException naming the quoted
    // field.
    target.myShopLayoutImage = Utils.findRequiredViewAsType(source, R.id.my_shop_layout_image, "field 'myShopLayoutImage'", ImageView.class);
    target.myShopLayoutNoimageText = Utils.findRequiredViewAsType(source, R.id.my_shop_layout_noimage_text, "field 'myShopLayoutNoimageText'", TextView.class);
    target.myShopLayoutNoimagelayout = Utils.findRequiredViewAsType(source, R.id.my_shop_layout_noimagelayout, "field 'myShopLayoutNoimagelayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyFragmentV2Adapter.SHOPViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myShopLayoutImage = null;
    target.myShopLayoutNoimageText = null;
    target.myShopLayoutNoimagelayout = null;
  }
}
