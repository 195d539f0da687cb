/*
 * Binds the four views of CouponPointNoUseFragment by looking each id up in the inflated layout
 * and casting it to the field's type; unbind sets those fields back to null.
 */
package com.lanbevex.main.coupon.point;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CouponPointNoUseFragment_ViewBinding implements Unbinder {
  private CouponPointNoUseFragment target;

  @UiThread
  public CouponPointNoUseFragment_ViewBinding(CouponPointNoUseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.couponPointNouseFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_point_nouse_fragment_recyclerview, "field 'couponPointNouseFragmentRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.couponPointNouseFragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.coupon_point_nouse_fragment_ptr_frame, "field 'couponPointNouseFragmentPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponPointNoUseFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponPointNouseFragmentRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.couponPointNouseFragmentPtrFrame = null;
  }
}
