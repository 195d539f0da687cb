/*
 * Connects CompanyViewHolder's single title TextView to its row view by id and clears it again in
 * unbind, which throws IllegalStateException if the binding was already cleared.
 */
package com.lanbevex.adapter.coupon.stamp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponStampRecordActivityAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private CouponStampRecordActivityAdapter.CompanyViewHolder target;

  public CouponStampRecordActivityAdapter$CompanyViewHolder_ViewBinding(
      CouponStampRecordActivityAdapter.CompanyViewHolder target, View source) {
    this.target = target;

    // Throws if view_v2_my_record_day_adapter_company has no view with this id or the view there
    // is not a TextView.
    target.myrecordv2CompanyAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.myrecordv2_company_adapter_item_title, "field 'myrecordv2CompanyAdapterItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponStampRecordActivityAdapter.CompanyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myrecordv2CompanyAdapterItemTitle = null;
  }
}
