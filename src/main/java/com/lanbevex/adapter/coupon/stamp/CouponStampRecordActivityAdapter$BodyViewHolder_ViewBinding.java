/*
 * Connects the eight text views of a CouponStampRecordActivityAdapter.BodyViewHolder to the views
 * in its inflated row, and later lets go of them. The constructor fills the holder's fields from
 * the source view. unbind clears those fields and this object's own reference, after which the
 * binding is spent.
 */
package com.lanbevex.adapter.coupon.stamp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

/**
 * ButterKnife.bind in BodyViewHolder's constructor finds this class by the holder's binary name
 * with _ViewBinding appended, so renaming the holder or this class without the other stops binding
 * from being found.
 */
public class CouponStampRecordActivityAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private CouponStampRecordActivityAdapter.BodyViewHolder target;

  public CouponStampRecordActivityAdapter$BodyViewHolder_ViewBinding(
      CouponStampRecordActivityAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if my_record_v2_adapter_body_item lacks the id or the view there is not a
    // TextView, and the quoted field name goes into that message, so the layout must keep every
    // one of these ids.
    target.myCouponGetFragmentAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.my_coupon_get_fragment_adapter_item_company, "field 'myCouponGetFragmentAdapterItemCompany'", TextView.class);
    target.myCouponGetFragmentAdapterItemTraid = Utils.findRequiredViewAsType(source, R.id.my_coupon_get_fragment_adapter_item_traid, "field 'myCouponGetFragmentAdapterItemTraid'", TextView.class);
    target.myCouponGetFragmentAdapterItemStore = Utils.findRequiredViewAsType(source, R.id.my_coupon_get_fragment_adapter_item_store, "field 'myCouponGetFragmentAdapterItemStore'", TextView.class);
    target.myCouponGetFragmentAdapterItemMoney = Utils.findRequiredViewAsType(source, R.id.my_coupon_get_fragment_adapter_item_money, "field 'myCouponGetFragmentAdapterItemMoney'", TextView.class);
    target.myCouponGetFragmentAdapterItemActionkind = Utils.findRequiredViewAsType(source, R.id.my_coupon_get_fragment_adapter_item_actionkind, "field 'myCouponGetFragmentAdapterItemActionkind'", TextView.class);
    target.myCouponGetFragmentAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.my_coupon_get_fragment_adapter_item_num, "field 'myCouponGetFragmentAdapterItemNum'", TextView.class);
    target.myCouponGetFragmentAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.my_coupon_get_fragment_adapter_item_date, "field 'myCouponGetFragmentAdapterItemDate'", TextView.class);
    target.myCouponGetFragmentAdapterItemCouponName = Utils.findRequiredViewAsType(source, R.id.my_coupon_get_fragment_adapter_item_couponName, "field 'myCouponGetFragmentAdapterItemCouponName'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponStampRecordActivityAdapter.BodyViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails here at once with
    // IllegalStateException instead of clearing the fields again.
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
