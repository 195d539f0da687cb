/*
 * Wires the six TextViews of a coupon redeem-code record row into the matching fields of a
 * BodyViewHolder, and later releases them. The constructor looks each id up inside the row's view
 * and stores the result on the holder. unbind nulls the same fields and drops the holder
 * reference, so it can run only once per binding.
 */
package com.lanbevex.adapter.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponRedeemCodeRecordAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a second unbind call is detected.
   */
  private CouponRedeemCodeRecordAdapter.BodyViewHolder target;

  public CouponRedeemCodeRecordAdapter$BodyViewHolder_ViewBinding(
      CouponRedeemCodeRecordAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent from source
    // or the view is not a TextView, so the row layout must contain all six ids.
    target.couponRedeemcodeRecordAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.coupon_redeemcode_record_adapter_item_title, "field 'couponRedeemcodeRecordAdapterItemTitle'", TextView.class);
    target.couponRedeemcodeRecordAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.coupon_redeemcode_record_adapter_item_status, "field 'couponRedeemcodeRecordAdapterItemStatus'", TextView.class);
    target.couponRedeemcodeRecordAdapterItemRedeemprice = Utils.findRequiredViewAsType(source, R.id.coupon_redeemcode_record_adapter_item_redeemprice, "field 'couponRedeemcodeRecordAdapterItemRedeemprice'", TextView.class);
    target.couponRedeemcodeRecordAdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.coupon_redeemcode_record_adapter_item_price, "field 'couponRedeemcodeRecordAdapterItemPrice'", TextView.class);
    target.couponRedeemcodeRecordAdapterItemName = Utils.findRequiredViewAsType(source, R.id.coupon_redeemcode_record_adapter_item_name, "field 'couponRedeemcodeRecordAdapterItemName'", TextView.class);
    target.couponRedeemcodeRecordAdapterItemPoint = Utils.findRequiredViewAsType(source, R.id.coupon_redeemcode_record_adapter_item_point, "field 'couponRedeemcodeRecordAdapterItemPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponRedeemCodeRecordAdapter.BodyViewHolder target = this.target;
    // Reading and clearing target before the fields makes any repeat call fail here rather than
    // silently redo the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponRedeemcodeRecordAdapterItemTitle = null;
    target.couponRedeemcodeRecordAdapterItemStatus = null;
    target.couponRedeemcodeRecordAdapterItemRedeemprice = null;
    target.couponRedeemcodeRecordAdapterItemPrice = null;
    target.couponRedeemcodeRecordAdapterItemName = null;
    target.couponRedeemcodeRecordAdapterItemPoint = null;
  }
}
