/*
 * Wires the nine view fields of EShopRedeemRecordAdapter.BodyViewHolder to the views of a record
 * row, and clears them again on unbind. ButterKnife.bind, called from the holder's constructor,
 * finds this class by the holder's binary class name (hence the $ in the name) and runs its
 * constructor. unbind is the matching teardown and may be called only once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemRecordAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the holder. It is null after unbind, which is how a second
   * unbind is detected.
   */
  private EShopRedeemRecordAdapter.BodyViewHolder target;

  @UiThread
  public EShopRedeemRecordAdapter$BodyViewHolder_ViewBinding(EShopRedeemRecordAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given type. If the id is
    // absent or the view has another type, ButterKnife throws with the quoted field description in
    // the message, so the row layout must contain every one of these ids.
    target.eshopRedeemRecordAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_record_adapter_item_image, "field 'eshopRedeemRecordAdapterItemImage'", ImageView.class);
    target.eshopRedeemRecordAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_record_adapter_item_title, "field 'eshopRedeemRecordAdapterItemTitle'", TextView.class);
    target.eshopRedeemRecordAdapterItemOrderNO = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_record_adapter_item_order_no, "field 'eshopRedeemRecordAdapterItemOrderNO'", TextView.class);
    target.eshopRedeemRecordAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_record_adapter_item_price, "field 'eshopRedeemRecordAdapterItemPrice'", TextView.class);
    target.eshopRedeemRecordAdapterItemSnum = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_record_adapter_item_snum, "field 'eshopRedeemRecordAdapterItemSnum'", TextView.class);
    target.eshopRedeemRecordAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_record_adapter_item_date, "field 'eshopRedeemRecordAdapterItemDate'", TextView.class);
    target.eshopRedeemRecordAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_record_adapter_item_status, "field 'eshopRedeemRecordAdapterItemStatus'", TextView.class);
    target.eshopRedeemRecordAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_record_adapter_item_linearlayout, "field 'eshopRedeemRecordAdapterItemLinearlayout'", LinearLayout.class);
    target.eshopRedeemRecordAdapterItemSwipeResent = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_record_adapter_item_swipe_resent, "field 'eshopRedeemRecordAdapterItemSwipeResent'", TextView.class);
  }

  @Override
  public void unbind() {
    EShopRedeemRecordAdapter.BodyViewHolder target = this.target;
    // Because target is cleared before the fields, any later unbind fails here instead of
    // repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eshopRedeemRecordAdapterItemImage = null;
    target.eshopRedeemRecordAdapterItemTitle = null;
    target.eshopRedeemRecordAdapterItemOrderNO = null;
    target.eshopRedeemRecordAdapterItemPrice = null;
    target.eshopRedeemRecordAdapterItemSnum = null;
    target.eshopRedeemRecordAdapterItemDate = null;
    target.eshopRedeemRecordAdapterItemStatus = null;
    target.eshopRedeemRecordAdapterItemLinearlayout = null;
    target.eshopRedeemRecordAdapterItemSwipeResent = null;
  }
}
