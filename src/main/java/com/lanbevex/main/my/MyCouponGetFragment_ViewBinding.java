/*
 * Fills MyCouponGetFragment's three bound view fields from an inflated layout by id and sets them
 * back to null on unbind. The target is held only from construction until unbind.
 */
package com.lanbevex.main.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyCouponGetFragment_ViewBinding implements Unbinder {
  private MyCouponGetFragment target;

  public MyCouponGetFragment_ViewBinding(MyCouponGetFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field when the id is missing or the view
    // has another type.
    target.myCouponGetFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_coupon_get_fragment_recyclerview, "field 'myCouponGetFragmentRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.myCouponGetFragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.my_coupon_get_fragment_ptr_frame, "field 'myCouponGetFragmentPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    MyCouponGetFragment target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCouponGetFragmentRecyclerview = null;
    target.noDataLinearlayout = null;
    target.myCouponGetFragmentPtrFrame = null;
  }
}
