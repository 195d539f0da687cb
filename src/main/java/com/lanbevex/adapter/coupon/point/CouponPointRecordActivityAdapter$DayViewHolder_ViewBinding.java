/*
 * Binds the five TextView fields of a DayViewHolder to views under the row's source view by id,
 * and clears them on unbind. The constructor must run first, and unbind may then be called once.
 */
package com.lanbevex.adapter.coupon.point;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponPointRecordActivityAdapter$DayViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are set here; unbind sets it to null.
   */
  private CouponPointRecordActivityAdapter.DayViewHolder target;

  @UiThread
  public CouponPointRecordActivityAdapter$DayViewHolder_ViewBinding(
      CouponPointRecordActivityAdapter.DayViewHolder target, View source) {
    this.target = target;

    // Every id listed here must exist in the inflated day row as a TextView. Otherwise
    // findRequiredViewAsType throws IllegalStateException naming the quoted field.
    target.myrecordv2DayAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.myrecordv2_day_adapter_item_title, "field 'myrecordv2DayAdapterItemTitle'", TextView.class);
    target.myrecordv2DayAdapterItemPhone = Utils.findRequiredViewAsType(source, R.id.myrecordv2_day_adapter_item_phone, "field 'myrecordv2DayAdapterItemPhone'", TextView.class);
    target.myrecordv2DayAdapterItemAccounttipcontant = Utils.findRequiredViewAsType(source, R.id.myrecordv2_day_adapter_item_accounttipcontant, "field 'myrecordv2DayAdapterItemAccounttipcontant'", TextView.class);
    target.myrecordv2DayAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.myrecordv2_day_adapter_item_date, "field 'myrecordv2DayAdapterItemDate'", TextView.class);
    target.myrecordv2DayAdapterItemId = Utils.findRequiredViewAsType(source, R.id.myrecordv2_day_adapter_item_id, "field 'myrecordv2DayAdapterItemId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponPointRecordActivityAdapter.DayViewHolder target = this.target;
    // A null target means unbind already ran on this instance, and the exception stops the fields
    // from being cleared a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myrecordv2DayAdapterItemTitle = null;
    target.myrecordv2DayAdapterItemPhone = null;
    target.myrecordv2DayAdapterItemAccounttipcontant = null;
    target.myrecordv2DayAdapterItemDate = null;
    target.myrecordv2DayAdapterItemId = null;
  }
}
