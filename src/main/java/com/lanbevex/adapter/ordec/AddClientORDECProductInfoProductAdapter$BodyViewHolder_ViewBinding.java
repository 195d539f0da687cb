/*
 * Connects each view field of the adapter's product row holder to the child view with the matching
 * id inside the row, and empties those fields again on unbind. ButterKnife.bind, called from the
 * holder's constructor, finds this class by its name and runs its constructor, which fills every
 * field in one pass. unbind is the only other entry point. It drops the holder reference and nulls
 * the same fields, so the fields are valid only between construction and the single unbind call.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevex.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddClientORDECProductInfoProductAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private AddClientORDECProductInfoProductAdapter.BodyViewHolder target;

  /**
   * source is the inflated row view; every id below is searched for under it, so the row layout
   * must contain each one.
   */
  public AddClientORDECProductInfoProductAdapter$BodyViewHolder_ViewBinding(
      AddClientORDECProductInfoProductAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks the id up under source and casts it to the given class,
    // throwing with the quoted field name if the view is absent or of another type. A missing or
    // mistyped view therefore fails here, at holder creation, not later during binding.
    target.addClientOrdecproductInfoProductAdapterItemGroupTitle = Utils.findRequiredViewAsType(source, R.id.add_client_ordec_product_info_product_adapter_item_group_title, "field 'addClientOrdecproductInfoProductAdapterItemGroupTitle'", TextView.class);
    target.addClientOrdecproductInfoProductAdapterItemGroupLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_client_ordec_product_info_product_adapter_item_group_linearlayout, "field 'addClientOrdecproductInfoProductAdapterItemGroupLinearlayout'", LinearLayout.class);
    target.addClientOrdecproductInfoProductAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.add_client_ordec_product_info_product_adapter_item_image, "field 'addClientOrdecproductInfoProductAdapterItemImage'", ImageView.class);
    // This id uses the add_client_order_search prefix, unlike the others. It still has to exist in
    // the row layout or construction throws.
    target.addClientOrdecproductInfoProductAdapterItemYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.add_client_order_search_product_info_adapter_item_youtube_play_layout, "field 'addClientOrdecproductInfoProductAdapterItemYoutubePlayLayout'", LinearLayout.class);
    target.addClientOrdecproductInfoProductAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.add_client_ordec_product_info_product_adapter_item_title, "field 'addClientOrdecproductInfoProductAdapterItemTitle'", TextView.class);
    target.addClientOrdecproductInfoProductAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.add_client_ordec_product_info_product_adapter_item_contant, "field 'addClientOrdecproductInfoProductAdapterItemContant'", TextView.class);
    target.addClientOrdecproductInfoProductAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.add_client_ordec_product_info_product_adapter_item_price, "field 'addClientOrdecproductInfoProductAdapterItemPrice'", TextView.class);
    target.addClientOrdecproductInfoProductAdapterItemSaleprice = Utils.findRequiredViewAsType(source, R.id.add_client_ordec_product_info_product_adapter_item_saleprice, "field 'addClientOrdecproductInfoProductAdapterItemSaleprice'", TextView.class);
    target.addClientOrdecproductInfoProductAdapterItemMinus = Utils.findRequiredViewAsType(source, R.id.add_client_ordec_product_info_product_adapter_item_minus, "field 'addClientOrdecproductInfoProductAdapterItemMinus'", TextView.class);
    target.addClientOrdecproductInfoProductAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.add_client_ordec_product_info_product_adapter_item_num, "field 'addClientOrdecproductInfoProductAdapterItemNum'", TextView.class);
    target.addClientOrdecproductInfoProductAdapterItemAdd = Utils.findRequiredViewAsType(source, R.id.add_client_ordec_product_info_product_adapter_item_add, "field 'addClientOrdecproductInfoProductAdapterItemAdd'", TextView.class);
    target.addClientOrdecproductInfoProductAdapterItemAdjustLonearlayout = Utils.findRequiredViewAsType(source, R.id.add_client_ordec_product_info_product_adapter_item_adjust_lonearlayout, "field 'addClientOrdecproductInfoProductAdapterItemAdjustLonearlayout'", LinearLayout.class);
    target.addClientOrdecproductInfoProductAdapterItemTip = Utils.findRequiredViewAsType(source, R.id.add_client_ordec_product_info_product_adapter_item_tip, "field 'addClientOrdecproductInfoProductAdapterItemTip'", TextView.class);
    target.addClientOrdecproductInfoProductAdapterItemProductLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_client_ordec_product_info_product_adapter_item_product_linearlayout, "field 'addClientOrdecproductInfoProductAdapterItemProductLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local first so the field can be cleared before the views are
    // released.
    AddClientORDECProductInfoProductAdapter.BodyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are nulled in the same order they were bound, so the holder keeps no references
    // to the row's views after unbind.
    target.addClientOrdecproductInfoProductAdapterItemGroupTitle = null;
    target.addClientOrdecproductInfoProductAdapterItemGroupLinearlayout = null;
    target.addClientOrdecproductInfoProductAdapterItemImage = null;
    target.addClientOrdecproductInfoProductAdapterItemYoutubePlayLayout = null;
    target.addClientOrdecproductInfoProductAdapterItemTitle = null;
    target.addClientOrdecproductInfoProductAdapterItemContant = null;
    target.addClientOrdecproductInfoProductAdapterItemPrice = null;
    target.addClientOrdecproductInfoProductAdapterItemSaleprice = null;
    target.addClientOrdecproductInfoProductAdapterItemMinus = null;
    target.addClientOrdecproductInfoProductAdapterItemNum = null;
    target.addClientOrdecproductInfoProductAdapterItemAdd = null;
    target.addClientOrdecproductInfoProductAdapterItemAdjustLonearlayout = null;
    target.addClientOrdecproductInfoProductAdapterItemTip = null;
    target.addClientOrdecproductInfoProductAdapterItemProductLinearlayout = null;
  }
}
