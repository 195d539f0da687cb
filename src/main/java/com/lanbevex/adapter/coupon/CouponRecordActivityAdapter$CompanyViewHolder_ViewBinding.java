/*
 * Fills the single title TextView of a CouponRecordActivityAdapter.CompanyViewHolder from its row
 * view by id; unbind nulls that field and the stored holder, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.lanbevex.adapter.coupon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponRecordActivityAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private CouponRecordActivityAdapter.CompanyViewHolder target;

  public CouponRecordActivityAdapter$CompanyViewHolder_ViewBinding(
      CouponRecordActivityAdapter.CompanyViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view there is not a TextView.
    target.myrecordv2CompanyAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.myrecordv2_company_adapter_item_title, "field 'myrecordv2CompanyAdapterItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponRecordActivityAdapter.CompanyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myrecordv2CompanyAdapterItemTitle = null;
  }
}
