/*
 * Connects the ten views of a DataViewHolder to its row layout: one ImageView, one LinearLayout
 * and eight TextViews. It releases them again in unbind. The constructor must finish before the
 * adapter writes to any of these fields. After unbind every field is null, so a holder bound again
 * after that fails on its first setText.
 */
package com.lanbevex.adapter.coupon.stamp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponStampRecordActivityAdapter$DataViewHolder_ViewBinding implements Unbinder {
  private CouponStampRecordActivityAdapter.DataViewHolder target;

  public CouponStampRecordActivityAdapter$DataViewHolder_ViewBinding(
      CouponStampRecordActivityAdapter.DataViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both presence and class. A missing id, or a view in
    // view_v2_my_record_adapter that is not the stated type, throws with the quoted field name in
    // the message.
    target.myrecordv2AdapterItemImage = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_image, "field 'myrecordv2AdapterItemImage'", ImageView.class);
    target.myrecordv2AdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_company, "field 'myrecordv2AdapterItemCompany'", TextView.class);
    target.myrecordv2AdapterItemStore = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_store, "field 'myrecordv2AdapterItemStore'", TextView.class);
    target.myrecordv2AdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_title, "field 'myrecordv2AdapterItemTitle'", TextView.class);
    target.myrecordv2AdapterItemDate = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_date, "field 'myrecordv2AdapterItemDate'", TextView.class);
    target.myrecordv2AdapterItemName = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_name, "field 'myrecordv2AdapterItemName'", TextView.class);
    target.myrecordv2AdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_status, "field 'myrecordv2AdapterItemStatus'", TextView.class);
    target.myrecordv2AdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_price, "field 'myrecordv2AdapterItemPrice'", TextView.class);
    target.myrecordv2AdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_linearlayout, "field 'myrecordv2AdapterItemLinearlayout'", LinearLayout.class);
    target.myrecordv2AdapterItemCancel = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_cancel, "field 'myrecordv2AdapterItemCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponStampRecordActivityAdapter.DataViewHolder target = this.target;
    // The target reference is dropped before the fields are cleared, so a repeated unbind reaches
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myrecordv2AdapterItemImage = null;
    target.myrecordv2AdapterItemCompany = null;
    target.myrecordv2AdapterItemStore = null;
    target.myrecordv2AdapterItemTitle = null;
    target.myrecordv2AdapterItemDate = null;
    target.myrecordv2AdapterItemName = null;
    target.myrecordv2AdapterItemStatus = null;
    target.myrecordv2AdapterItemPrice = null;
    target.myrecordv2AdapterItemLinearlayout = null;
    target.myrecordv2AdapterItemCancel = null;
  }
}
