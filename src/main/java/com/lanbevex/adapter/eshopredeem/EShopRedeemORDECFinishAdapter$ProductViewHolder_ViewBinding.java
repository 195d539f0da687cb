/*
 * Connects a product row's holder to its layout. The constructor finds nine views by id: image,
 * play overlay, icon title, icon title block, title, attachments, tip, quantity and price.
 * unbind() sets the same nine fields to null. ButterKnife.bind in the holder's constructor finds
 * this class by the holder's binary name followed by "_ViewBinding" and calls its (target, View)
 * constructor.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemORDECFinishAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private EShopRedeemORDECFinishAdapter.ProductViewHolder target;

  /**
   * Lookups run in order and stop at the first missing or wrongly typed view with an
   * IllegalStateException that names that field, so a broken layout stops the holder's creation.
   */
  public EShopRedeemORDECFinishAdapter$ProductViewHolder_ViewBinding(
      EShopRedeemORDECFinishAdapter.ProductViewHolder target, View source) {
    this.target = target;

    // Only source, the row's own subtree, is searched, so the same ids in other rows of the list
    // do not clash.
    target.eshopRedeemOrdecFinishAdapterItemProductImage = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_product_image, "field 'eshopRedeemOrdecFinishAdapterItemProductImage'", ImageView.class);
    target.eshopRedeemOrdecFinishAdapterItemProductYoutubePlayLayout = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_product_youtube_play_layout, "field 'eshopRedeemOrdecFinishAdapterItemProductYoutubePlayLayout'", LinearLayout.class);
    target.eshopRedeemOrdecFinishAdapterItemProductIcontitle = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_product_icontitle, "field 'eshopRedeemOrdecFinishAdapterItemProductIcontitle'", TextView.class);
    target.eshopRedeemOrdecFinishAdapterItemProductLinearlayout = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_product_linearlayout, "field 'eshopRedeemOrdecFinishAdapterItemProductLinearlayout'", LinearLayout.class);
    target.eshopRedeemOrdecFinishAdapterItemProductTitle = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_product_title, "field 'eshopRedeemOrdecFinishAdapterItemProductTitle'", TextView.class);
    target.eshopRedeemOrdecFinishAdapterItemProductContant = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_product_contant, "field 'eshopRedeemOrdecFinishAdapterItemProductContant'", TextView.class);
    target.eshopRedeemOrdecFinishAdapterItemProductTip = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_product_tip, "field 'eshopRedeemOrdecFinishAdapterItemProductTip'", TextView.class);
    target.eshopRedeemOrdecFinishAdapterItemProductNum = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_product_num, "field 'eshopRedeemOrdecFinishAdapterItemProductNum'", TextView.class);
    target.eshopRedeemOrdecFinishAdapterItemProductPrice = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_ordec_finish_adapter_item_product_price, "field 'eshopRedeemOrdecFinishAdapterItemProductPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    EShopRedeemORDECFinishAdapter.ProductViewHolder target = this.target;
    // After this the holder's fields are null, so binding the holder again would throw
    // NullPointerException; unbind belongs at the end of the holder's use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A field added there must also be cleared
    // here, or the holder keeps a reference to its view.
    target.eshopRedeemOrdecFinishAdapterItemProductImage = null;
    target.eshopRedeemOrdecFinishAdapterItemProductYoutubePlayLayout = null;
    target.eshopRedeemOrdecFinishAdapterItemProductIcontitle = null;
    target.eshopRedeemOrdecFinishAdapterItemProductLinearlayout = null;
    target.eshopRedeemOrdecFinishAdapterItemProductTitle = null;
    target.eshopRedeemOrdecFinishAdapterItemProductContant = null;
    target.eshopRedeemOrdecFinishAdapterItemProductTip = null;
    target.eshopRedeemOrdecFinishAdapterItemProductNum = null;
    target.eshopRedeemOrdecFinishAdapterItemProductPrice = null;
  }
}
