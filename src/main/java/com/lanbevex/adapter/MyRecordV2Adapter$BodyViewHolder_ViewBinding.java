/*
 * Connects the eight TextView fields of MyRecordV2Adapter.BodyViewHolder to views inside one
 * inflated row and later releases them. The constructor looks up each view by its resource id in
 * the source view and stores it on the holder. unbind drops the holder reference first and then
 * nulls every field, so it must follow construction and may run only once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

/**
 * ButterKnife.bind in the holder's constructor finds this class by its name, which is the holder's
 * binary name followed by _ViewBinding.
 */
public class MyRecordV2Adapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private MyRecordV2Adapter.BodyViewHolder target;

  public MyRecordV2Adapter$BodyViewHolder_ViewBinding(MyRecordV2Adapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent from the row, and fails if the view is not a TextView, so the body layout must
    // contain all eight ids.
    target.myCouponGetFragmentAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.mycouponget_fragment_adapter_item_company, "field 'myCouponGetFragmentAdapterItemCompany'", TextView.class);
    target.myCouponGetFragmentAdapterItemTraid = Utils.findRequiredViewAsType(source, R.id.mycouponget_fragment_adapter_item_traid, "field 'myCouponGetFragmentAdapterItemTraid'", TextView.class);
    target.myCouponGetFragmentAdapterItemStore = Utils.findRequiredViewAsType(source, R.id.mycouponget_fragment_adapter_item_store, "field 'myCouponGetFragmentAdapterItemStore'", TextView.class);
    target.myCouponGetFragmentAdapterItemMoney = Utils.findRequiredViewAsType(source, R.id.mycouponget_fragment_adapter_item_money, "field 'myCouponGetFragmentAdapterItemMoney'", TextView.class);
    target.myCouponGetFragmentAdapterItemActionkind = Utils.findRequiredViewAsType(source, R.id.mycouponget_fragment_adapter_item_actionkind, "field 'myCouponGetFragmentAdapterItemActionkind'", TextView.class);
    target.myCouponGetFragmentAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.mycouponget_fragment_adapter_item_num, "field 'myCouponGetFragmentAdapterItemNum'", TextView.class);
    target.myCouponGetFragmentAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.mycouponget_fragment_adapter_item_date, "field 'myCouponGetFragmentAdapterItemDate'", TextView.class);
    target.myCouponGetFragmentAdapterItemCouponName = Utils.findRequiredViewAsType(source, R.id.mycouponget_fragment_adapter_item_coupon_name, "field 'myCouponGetFragmentAdapterItemCouponName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRecordV2Adapter.BodyViewHolder target = this.target;
    // A repeated call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCouponGetFragmentAdapterItemCompany = null;
    target.myCouponGetFragmentAdapterItemTraid = null;
    target.myCouponGetFragmentAdapterItemStore = null;
    target.myCouponGetFragmentAdapterItemMoney = null;
    target.myCouponGetFragmentAdapterItemActionkind = null;
    target.myCouponGetFragmentAdapterItemNum = null;
    target.myCouponGetFragmentAdapterItemDate = null;
    target.myCouponGetFragmentAdapterItemCouponName = null;
  }
}
