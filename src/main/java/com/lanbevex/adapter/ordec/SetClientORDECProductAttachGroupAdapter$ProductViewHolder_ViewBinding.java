/*
 * Resolves the nine views of a product row (image, play overlay, title, selection summary, price,
 * minus and add buttons, quantity and tip labels) from an inflated view into the
 * ProductViewHolder's fields. All lookups happen in the constructor, so any missing id fails when
 * the holder is created, before the adapter binds data. unbind nulls every field and the target
 * reference, after which those fields read as null, and it can be called only once.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SetClientORDECProductAttachGroupAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled until unbind; null marks a binding that was already cleared.
   */
  private SetClientORDECProductAttachGroupAdapter.ProductViewHolder target;

  public SetClientORDECProductAttachGroupAdapter$ProductViewHolder_ViewBinding(SetClientORDECProductAttachGroupAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class, throwing with
    // the quoted field name if either step fails.
    target.setClientordecproductattachgroupadapterProductItemImage = Utils.findRequiredViewAsType(source, R.id.setClientordecproductattachgroupadapter_product_item_image, "field 'setClientordecproductattachgroupadapterProductItemImage'", ImageView.class);
    target.setClientordecproductattachgroupadapterProductItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.setClientordecproductattachgroupadapter_product_item_youtube_play_layout, "field 'setClientordecproductattachgroupadapterProductItemYoutubePlayLayout'", LinearLayout.class);
    target.setClientordecproductattachgroupadapterProductItemTitle = Utils.findRequiredViewAsType(source, R.id.setClientordecproductattachgroupadapter_product_item_title, "field 'setClientordecproductattachgroupadapterProductItemTitle'", TextView.class);
    target.setClientordecproductattachgroupadapterProductItemContant = Utils.findRequiredViewAsType(source, R.id.setClientordecproductattachgroupadapter_product_item_contant, "field 'setClientordecproductattachgroupadapterProductItemContant'", TextView.class);
    target.setClientordecproductattachgroupadapterProductItemPrice = Utils.findRequiredViewAsType(source, R.id.setClientordecproductattachgroupadapter_product_item_price, "field 'setClientordecproductattachgroupadapterProductItemPrice'", TextView.class);
    // Minus and add are plain TextViews that the adapter turns into quantity buttons by setting
    // click listeners on them.
    target.setClientordecproductattachgroupadapterProductItemMinus = Utils.findRequiredViewAsType(source, R.id.setClientordecproductattachgroupadapter_product_item_minus, "field 'setClientordecproductattachgroupadapterProductItemMinus'", TextView.class);
    target.setClientordecproductattachgroupadapterProductItemNum = Utils.findRequiredViewAsType(source, R.id.setClientordecproductattachgroupadapter_product_item_num, "field 'setClientordecproductattachgroupadapterProductItemNum'", TextView.class);
    target.setClientordecproductattachgroupadapterProductItemAdd = Utils.findRequiredViewAsType(source, R.id.setClientordecproductattachgroupadapter_product_item_add, "field 'setClientordecproductattachgroupadapterProductItemAdd'", TextView.class);
    target.setClientordecproductattachgroupadapterProductItemTip = Utils.findRequiredViewAsType(source, R.id.setClientordecproductattachgroupadapter_product_item_tip, "field 'setClientordecproductattachgroupadapterProductItemTip'", TextView.class);
  }

  @Override
  public void unbind() {
    SetClientORDECProductAttachGroupAdapter.ProductViewHolder target = this.target;
    // Calling unbind twice reaches this throw, because the next line nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's views be collected even if the holder object
    // lives on.
    target.setClientordecproductattachgroupadapterProductItemImage = null;
    target.setClientordecproductattachgroupadapterProductItemYoutubePlayLayout = null;
    target.setClientordecproductattachgroupadapterProductItemTitle = null;
    target.setClientordecproductattachgroupadapterProductItemContant = null;
    target.setClientordecproductattachgroupadapterProductItemPrice = null;
    target.setClientordecproductattachgroupadapterProductItemMinus = null;
    target.setClientordecproductattachgroupadapterProductItemNum = null;
    target.setClientordecproductattachgroupadapterProductItemAdd = null;
    target.setClientordecproductattachgroupadapterProductItemTip = null;
  }
}
