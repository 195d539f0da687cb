/*
 * Resolves the five TextViews of MyRecordV2Adapter.DayViewHolder from a day-group row and clears
 * them again. The constructor binds each view by resource id against the source view. unbind
 * detaches the holder, then nulls each field, and a second unbind throws IllegalStateException.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyRecordV2Adapter$DayViewHolder_ViewBinding implements Unbinder {
  private MyRecordV2Adapter.DayViewHolder target;

  public MyRecordV2Adapter$DayViewHolder_ViewBinding(MyRecordV2Adapter.DayViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, stops construction with an exception naming
    // the quoted field, so all five ids must exist in the day-item layout.
    target.myrecordv2DayAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.myrecordv2_day_adapter_item_title, "field 'myrecordv2DayAdapterItemTitle'", TextView.class);
    target.myrecordv2DayAdapterItemPhone = Utils.findRequiredViewAsType(source, R.id.myrecordv2_day_adapter_item_phone, "field 'myrecordv2DayAdapterItemPhone'", TextView.class);
    target.myrecordv2DayAdapterItemAccounttipcontant = Utils.findRequiredViewAsType(source, R.id.myrecordv2_day_adapter_item_accounttipcontant, "field 'myrecordv2DayAdapterItemAccounttipcontant'", TextView.class);
    target.myrecordv2DayAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.myrecordv2_day_adapter_item_date, "field 'myrecordv2DayAdapterItemDate'", TextView.class);
    target.myrecordv2DayAdapterItemId = Utils.findRequiredViewAsType(source, R.id.myrecordv2_day_adapter_item_id, "field 'myrecordv2DayAdapterItemId'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be cleared before the holder's views are.
    MyRecordV2Adapter.DayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myrecordv2DayAdapterItemTitle = null;
    target.myrecordv2DayAdapterItemPhone = null;
    target.myrecordv2DayAdapterItemAccounttipcontant = null;
    target.myrecordv2DayAdapterItemDate = null;
    target.myrecordv2DayAdapterItemId = null;
  }
}
