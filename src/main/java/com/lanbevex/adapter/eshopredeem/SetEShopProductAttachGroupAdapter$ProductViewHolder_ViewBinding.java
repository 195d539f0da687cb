/*
 * Connects a product row's holder to its nine views. The constructor looks each one up by id in
 * the inflated product layout, casts it to the type the holder field declares, and stores it. The
 * adapter then reads these fields when binding to show the image, the video overlay, the name, the
 * attach summary, the price, the quantity and the minus and add controls. unbind() reverses this
 * by nulling every field, and it works only once per binding because it drops the target reference
 * first.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SetEShopProductAttachGroupAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private SetEShopProductAttachGroupAdapter.ProductViewHolder target;

  /**
   * Runs from the holder's constructor through ButterKnife.bind, so a layout missing any of these
   * nine ids fails when the row is created, with an error naming the quoted field.
   */
  public SetEShopProductAttachGroupAdapter$ProductViewHolder_ViewBinding(
      SetEShopProductAttachGroupAdapter.ProductViewHolder target, View source) {
    this.target = target;

    target.setClientordecproductattachgroupadapterProductItemImage = Utils.findRequiredViewAsType(source, R.id.set_clientordecproductattachgroupadapter_product_item_image, "field 'setClientordecproductattachgroupadapterProductItemImage'", ImageView.class);
    target.setClientordecproductattachgroupadapterProductItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.set_clientordecproductattachgroupadapter_product_item_youtube_play_layout, "field 'setClientordecproductattachgroupadapterProductItemYoutubePlayLayout'", LinearLayout.class);
    target.setClientordecproductattachgroupadapterProductItemTitle = Utils.findRequiredViewAsType(source, R.id.set_clientordecproductattachgroupadapter_product_item_title, "field 'setClientordecproductattachgroupadapterProductItemTitle'", TextView.class);
    target.setClientordecproductattachgroupadapterProductItemContant = Utils.findRequiredViewAsType(source, R.id.set_clientordecproductattachgroupadapter_product_item_contant, "field 'setClientordecproductattachgroupadapterProductItemContant'", TextView.class);
    target.setClientordecproductattachgroupadapterProductItemPrice = Utils.findRequiredViewAsType(source, R.id.set_clientordecproductattachgroupadapter_product_item_price, "field 'setClientordecproductattachgroupadapterProductItemPrice'", TextView.class);
    // The minus, quantity and add views are plain TextViews, and the adapter attaches its own
    // click handlers to minus and add.
    target.setClientordecproductattachgroupadapterProductItemMinus = Utils.findRequiredViewAsType(source, R.id.set_clientordecproductattachgroupadapter_product_item_minus, "field 'setClientordecproductattachgroupadapterProductItemMinus'", TextView.class);
    target.setClientordecproductattachgroupadapterProductItemNum = Utils.findRequiredViewAsType(source, R.id.set_clientordecproductattachgroupadapter_product_item_num, "field 'setClientordecproductattachgroupadapterProductItemNum'", TextView.class);
    target.setClientordecproductattachgroupadapterProductItemAdd = Utils.findRequiredViewAsType(source, R.id.set_clientordecproductattachgroupadapter_product_item_add, "field 'setClientordecproductattachgroupadapterProductItemAdd'", TextView.class);
    target.setClientordecproductattachgroupadapterProductItemTip = Utils.findRequiredViewAsType(source, R.id.set_clientordecproductattachgroupadapter_product_item_tip, "field 'setClientordecproductattachgroupadapterProductItemTip'", TextView.class);
  }

  @Override
  public void unbind() {
    SetEShopProductAttachGroupAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target null, a repeated unbind() throws at the check above rather than touching the
    // holder again.
    this.target = null;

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
