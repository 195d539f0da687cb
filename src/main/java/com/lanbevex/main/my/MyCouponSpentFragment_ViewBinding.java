/*
 * Fills MyCouponSpentFragment's three bound view fields from an inflated layout by id and sets
 * them back to null on unbind. The target is held only from construction until unbind.
 */
package com.lanbevex.main.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyCouponSpentFragment_ViewBinding implements Unbinder {
  private MyCouponSpentFragment target;

  public MyCouponSpentFragment_ViewBinding(MyCouponSpentFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field when the id is missing or the view
    // has another type.
    target.myCouponSpentFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_coupon_spent_fragment_recyclerview, "field 'myCouponSpentFragmentRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.myCouponSpentFragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.my_coupon_spent_fragment_ptr_frame, "field 'myCouponSpentFragmentPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    MyCouponSpentFragment target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCouponSpentFragmentRecyclerview = null;
    target.noDataLinearlayout = null;
    target.myCouponSpentFragmentPtrFrame = null;
  }
}
