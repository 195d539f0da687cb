/*
 * Looks up the eight views of a product summary row and stores them on the ProductViewHolder
 * passed in; unbind() clears them again. The adapter's product branch of onBindViewHolder writes
 * to every one of these fields on the first bind. The constructor makes sure they are all set by
 * failing when any id is absent.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SetClientORDProductAttachGroupAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private SetClientORDProductAttachGroupAdapter.ProductViewHolder target;

  public SetClientORDProductAttachGroupAdapter$ProductViewHolder_ViewBinding(
     SetClientORDProductAttachGroupAdapter. ProductViewHolder  target, View source) {
    this.target = target;

    // The image must be an ImageView because the adapter loads product pictures into it through
    // ImageLoader. The other seven are TextViews, including the minus and plus controls, which act
    // only through the click listeners the adapter attaches.
    target.setClientordproductattachgroupadapterProductItemImage = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_product_item_image, "field 'setClientordproductattachgroupadapterProductItemImage'", ImageView.class);
    target.setClientordproductattachgroupadapterProductItemTitle = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_product_item_title, "field 'setClientordproductattachgroupadapterProductItemTitle'", TextView.class);
    target.setClientordproductattachgroupadapterProductItemContant = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_product_item_contant, "field 'setClientordproductattachgroupadapterProductItemContant'", TextView.class);
    target.setClientordproductattachgroupadapterProductItemPrice = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_product_item_price, "field 'setClientordproductattachgroupadapterProductItemPrice'", TextView.class);
    target.setClientordproductattachgroupadapterProductItemMinus = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_product_item_minus, "field 'setClientordproductattachgroupadapterProductItemMinus'", TextView.class);
    target.setClientordproductattachgroupadapterProductItemNum = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_product_item_num, "field 'setClientordproductattachgroupadapterProductItemNum'", TextView.class);
    target.setClientordproductattachgroupadapterProductItemAdd = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_product_item_add, "field 'setClientordproductattachgroupadapterProductItemAdd'", TextView.class);
    target.setClientordproductattachgroupadapterProductItemTip = Utils.findRequiredViewAsType(source, R.id.set_clientordproductattachgroupadapter_product_item_tip, "field 'setClientordproductattachgroupadapterProductItemTip'", TextView.class);
  }

  @Override
  public void unbind() {
    SetClientORDProductAttachGroupAdapter.ProductViewHolder target = this.target;
    // Clearing this.target first marks the binding as spent, so a second unbind() reaches the null
    // check and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder keeps no references to the row's views; using it again
    // would need a new ButterKnife.bind call.
    target.setClientordproductattachgroupadapterProductItemImage = null;
    target.setClientordproductattachgroupadapterProductItemTitle = null;
    target.setClientordproductattachgroupadapterProductItemContant = null;
    target.setClientordproductattachgroupadapterProductItemPrice = null;
    target.setClientordproductattachgroupadapterProductItemMinus = null;
    target.setClientordproductattachgroupadapterProductItemNum = null;
    target.setClientordproductattachgroupadapterProductItemAdd = null;
    target.setClientordproductattachgroupadapterProductItemTip = null;
  }
}
