/*
 * Connects a CouponRecordActivityAdapter.BodyViewHolder to the views of one inflated row and later
 * releases them. The constructor looks up eight TextViews in source by resource id and assigns
 * each to the holder field of the matching name; unbind sets the same fields back to null. The
 * target field records the state: non-null means bound, null means already unbound.
 */
package com.lanbevex.adapter.coupon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponRecordActivityAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private CouponRecordActivityAdapter.BodyViewHolder target;

  public CouponRecordActivityAdapter$BodyViewHolder_ViewBinding(
      CouponRecordActivityAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view there is not a TextView, and the quoted field name goes into that message; a layout
    // missing any of these ids therefore fails when the holder is built, not later when a row is
    // bound.
    target.myCouponGetFragmentAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.myCouponGetFragment_adapter_item_company, "field 'myCouponGetFragmentAdapterItemCompany'", TextView.class);
    target.myCouponGetFragmentAdapterItemTraid = Utils.findRequiredViewAsType(source, R.id.myCouponGetFragment_adapter_item_traid, "field 'myCouponGetFragmentAdapterItemTraid'", TextView.class);
    target.myCouponGetFragmentAdapterItemStore = Utils.findRequiredViewAsType(source, R.id.myCouponGetFragment_adapter_item_store, "field 'myCouponGetFragmentAdapterItemStore'", TextView.class);
    target.myCouponGetFragmentAdapterItemMoney = Utils.findRequiredViewAsType(source, R.id.myCouponGetFragment_adapter_item_money, "field 'myCouponGetFragmentAdapterItemMoney'", TextView.class);
    target.myCouponGetFragmentAdapterItemActionkind = Utils.findRequiredViewAsType(source, R.id.myCouponGetFragment_adapter_item_Actionkind, "field 'myCouponGetFragmentAdapterItemActionkind'", TextView.class);
    target.myCouponGetFragmentAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.myCouponGetFragment_adapter_item_num, "field 'myCouponGetFragmentAdapterItemNum'", TextView.class);
    target.myCouponGetFragmentAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.myCouponGetFragment_adapter_item_date, "field 'myCouponGetFragmentAdapterItemDate'", TextView.class);
    target.myCouponGetFragmentAdapterItemCouponName = Utils.findRequiredViewAsType(source, R.id.myCouponGetFragment_adapter_item_couponName, "field 'myCouponGetFragmentAdapterItemCouponName'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponRecordActivityAdapter.BodyViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // again.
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
