/*
 * Connects DayViewHolder's five TextViews to the day row layout by id and clears them again.
 * unbind can run once, and a second call throws IllegalStateException.
 */
package com.lanbevex.adapter.coupon.stamp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponStampRecordActivityAdapter$DayViewHolder_ViewBinding implements Unbinder {
  private CouponStampRecordActivityAdapter.DayViewHolder target;

  public CouponStampRecordActivityAdapter$DayViewHolder_ViewBinding(
      CouponStampRecordActivityAdapter.DayViewHolder target, View source) {
    this.target = target;

    // Every id must exist in my_record_v2_adapter_day_item as a TextView. The Phone id keeps its
    // capital P, which has to match the resource name exactly.
    target.myrecordv2DayAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.myrecordv2_day_adapter_item_title, "field 'myrecordv2DayAdapterItemTitle'", TextView.class);
    target.myrecordv2DayAdapterItemPhone = Utils.findRequiredViewAsType(source, R.id.myrecordv2_day_adapter_item_Phone, "field 'myrecordv2DayAdapterItemPhone'", TextView.class);
    target.myrecordv2DayAdapterItemAccounttipcontant = Utils.findRequiredViewAsType(source, R.id.myrecordv2_day_adapter_item_accounttipcontant, "field 'myrecordv2DayAdapterItemAccounttipcontant'", TextView.class);
    target.myrecordv2DayAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.myrecordv2_day_adapter_item_date, "field 'myrecordv2DayAdapterItemDate'", TextView.class);
    target.myrecordv2DayAdapterItemId = Utils.findRequiredViewAsType(source, R.id.myrecordv2_day_adapter_item_id, "field 'myrecordv2DayAdapterItemId'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponStampRecordActivityAdapter.DayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myrecordv2DayAdapterItemTitle = null;
    target.myrecordv2DayAdapterItemPhone = null;
    target.myrecordv2DayAdapterItemAccounttipcontant = null;
    target.myrecordv2DayAdapterItemDate = null;
    target.myrecordv2DayAdapterItemId = null;
  }
}
