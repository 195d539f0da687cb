/*
 * Wires the eight TextView fields of a CouponPointRecordActivityAdapter.BodyViewHolder to views
 * inside its row and releases them again. The constructor looks up each view by resource id under
 * the given source view and stores it on the holder. unbind reverses this by nulling the same
 * fields. The constructor must run first, and unbind succeeds only once per binding instance.
 */
package com.lanbevex.adapter.coupon.point;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponPointRecordActivityAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private CouponPointRecordActivityAdapter.BodyViewHolder target;

  @UiThread
  public CouponPointRecordActivityAdapter$BodyViewHolder_ViewBinding(
      CouponPointRecordActivityAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if source has
    // no view with this id or the view is not a TextView. A layout missing any of these eight ids
    // therefore fails here at construction rather than later.
    target.myCouponGetFragmentAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.myCouponGetFragmentAdapterItemCompany, "field 'myCouponGetFragmentAdapterItemCompany'", TextView.class);
    target.myCouponGetFragmentAdapterItemTraid = Utils.findRequiredViewAsType(source, R.id.myCouponGetFragmentAdapterItemTraid, "field 'myCouponGetFragmentAdapterItemTraid'", TextView.class);
    target.myCouponGetFragmentAdapterItemStore = Utils.findRequiredViewAsType(source, R.id.myCouponGetFragmentAdapterItemStore, "field 'myCouponGetFragmentAdapterItemStore'", TextView.class);
    target.myCouponGetFragmentAdapterItemMoney = Utils.findRequiredViewAsType(source, R.id.myCouponGetFragmentAdapterItemMoney, "field 'myCouponGetFragmentAdapterItemMoney'", TextView.class);
    target.myCouponGetFragmentAdapterItemActionkind = Utils.findRequiredViewAsType(source, R.id.myCouponGetFragmentAdapterItemActionkind, "field 'myCouponGetFragmentAdapterItemActionkind'", TextView.class);
    target.myCouponGetFragmentAdapterItemNum = Utils.findRequiredViewAsType(source, R.id.myCouponGetFragmentAdapterItemNum, "field 'myCouponGetFragmentAdapterItemNum'", TextView.class);
    target.myCouponGetFragmentAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.myCouponGetFragmentAdapterItemDate, "field 'myCouponGetFragmentAdapterItemDate'", TextView.class);
    target.myCouponGetFragmentAdapterItemCouponName = Utils.findRequiredViewAsType(source, R.id.myCouponGetFragmentAdapterItemCouponName, "field 'myCouponGetFragmentAdapterItemCouponName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponPointRecordActivityAdapter.BodyViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind fails fast instead of touching the
    // holder again.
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
