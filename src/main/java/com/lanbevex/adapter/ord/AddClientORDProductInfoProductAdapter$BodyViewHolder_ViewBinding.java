/*
 * Binds the product row holder's views from an inflated row view: the group header title and
 * layout, the image, name, content, supply time and price texts, the minus, count and add
 * controls, their container, the tip text, and the product layout. unbind nulls every one of them
 * and drops the holder reference. Each lookup is required, so the row layout must provide all
 * thirteen ids with matching view types.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddClientORDProductInfoProductAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are set here; nulled by unbind so that a repeated unbind is detected.
   */
  private AddClientORDProductInfoProductAdapter.BodyViewHolder target;

  public AddClientORDProductInfoProductAdapter$BodyViewHolder_ViewBinding(
      AddClientORDProductInfoProductAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // The group header sits inside each product row, and the adapter shows or hides it per row.
    target.addClientOrdproductInfoProductAdapterItemGroupTitle = Utils.findRequiredViewAsType(source, R.id.add_clientordproduct_info_product_adapter_item_group_title, "field 'addClientOrdproductInfoProductAdapterItemGroupTitle'", TextView.class);
    target.addClientOrdproductInfoProductAdapterItemGroupLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_clientordproduct_info_product_adapter_item_group_linearlayout, "field 'addClientOrdproductInfoProductAdapterItemGroupLinearlayout'", LinearLayout.class);
    // Typed as ImageView, so the adapter can set a placeholder and load remote images into it.
    target.addClientOrdproductInfoProductAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.add_clientordproduct_info_product_adapter_item_image, "field 'addClientOrdproductInfoProductAdapterItemImage'", ImageView.class);
    target.addClientOrdproductInfoProductAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.add_clientordproduct_info_product_adapter_item_title, "field 'addClientOrdproductInfoProductAdapterItemTitle'", TextView.class);
    target.addClientOrdproductInfoProductAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.add_clientordproduct_info_product_adapter_item_contant, "field 'addClientOrdproductInfoProductAdapterItemContant'", TextView.class);
    target.addClientOrdproductInfoProductAdapterItemSupplytime = Utils.findRequiredViewAsType(source, R.id.add_clientordproduct_info_product_adapter_item_supplytime, "field 'addClientOrdproductInfoProductAdapterItemSupplytime'", TextView.class);
    target.addClientOrdproductInfoProductAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.add_clientordproduct_info_product_adapter_item_price, "field 'addClientOrdproductInfoProductAdapterItemPrice'", TextView.class);
    // The minus, count and add controls are all TextViews, so the id must point to a TextView in
    // the layout or the cast check fails.
    target.addClientOrdproductInfoProductAdapterItemMinus = Utils.findRequiredViewAsType(source, R.id.add_clientordproduct_info_product_adapter_item_minus, "field 'addClientOrdproductInfoProductAdapterItemMinus'", TextView.class);
    target.addClientOrdproductInfoProductAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.add_clientordproduct_info_product_adapter_item_num, "field 'addClientOrdproductInfoProductAdapterItemNum'", TextView.class);
    target.addClientOrdproductInfoProductAdapterItemAdd = Utils.findRequiredViewAsType(source, R.id.add_clientordproduct_info_product_adapter_item_add, "field 'addClientOrdproductInfoProductAdapterItemAdd'", TextView.class);
    // Container of the quantity controls; the adapter gives it a touch listener that consumes
    // every touch.
    target.addClientOrdproductInfoProductAdapterItemAdjustLonearlayout = Utils.findRequiredViewAsType(source, R.id.add_clientordproduct_info_product_adapter_item_adjust_lonearlayout, "field 'addClientOrdproductInfoProductAdapterItemAdjustLonearlayout'", LinearLayout.class);
    // Tip text that replaces the quantity controls when a product carries tip content.
    target.addClientOrdproductInfoProductAdapterItemTip = Utils.findRequiredViewAsType(source, R.id.add_clientordproduct_info_product_adapter_item_tip, "field 'addClientOrdproductInfoProductAdapterItemTip'", TextView.class);
    // The clickable product area, which carries the row position as its tag.
    target.addClientOrdproductInfoProductAdapterItemProductLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_clientordproduct_info_product_adapter_item_product_linearlayout, "field 'addClientOrdproductInfoProductAdapterItemProductLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddClientORDProductInfoProductAdapter.BodyViewHolder target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so a view added above needs a matching
    // line here.
    target.addClientOrdproductInfoProductAdapterItemGroupTitle = null;
    target.addClientOrdproductInfoProductAdapterItemGroupLinearlayout = null;
    target.addClientOrdproductInfoProductAdapterItemImage = null;
    target.addClientOrdproductInfoProductAdapterItemTitle = null;
    target.addClientOrdproductInfoProductAdapterItemContant = null;
    target.addClientOrdproductInfoProductAdapterItemSupplytime = null;
    target.addClientOrdproductInfoProductAdapterItemPrice = null;
    target.addClientOrdproductInfoProductAdapterItemMinus = null;
    target.addClientOrdproductInfoProductAdapterItemNum = null;
    target.addClientOrdproductInfoProductAdapterItemAdd = null;
    target.addClientOrdproductInfoProductAdapterItemAdjustLonearlayout = null;
    target.addClientOrdproductInfoProductAdapterItemTip = null;
    target.addClientOrdproductInfoProductAdapterItemProductLinearlayout = null;
  }
}
