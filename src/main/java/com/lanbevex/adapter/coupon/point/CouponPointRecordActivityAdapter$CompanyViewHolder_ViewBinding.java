/*
 * Looks up the single title TextView of a CompanyViewHolder from its row view and clears it again
 * on unbind. Binding happens in the constructor, and unbind may run only once per instance.
 */
package com.lanbevex.adapter.coupon.point;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponPointRecordActivityAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private CouponPointRecordActivityAdapter.CompanyViewHolder target;

  @UiThread
  public CouponPointRecordActivityAdapter$CompanyViewHolder_ViewBinding(
      CouponPointRecordActivityAdapter.CompanyViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the row has no view with this id or that view is not a
    // TextView.
    target.myrecordv2CompanyAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.myrecordv2_company_adapter_item_title, "field 'myrecordv2CompanyAdapterItemTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponPointRecordActivityAdapter.CompanyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myrecordv2CompanyAdapterItemTitle = null;
  }
}
