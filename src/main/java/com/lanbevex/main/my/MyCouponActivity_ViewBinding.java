/*
 * Binds the five views of MyCouponActivity's layout to its package-visible fields, including the
 * tab layout and view pager, and clears them again. The constructor looks up each view by id under
 * the given source view and assigns it with its declared type. unbind nulls the same fields and
 * drops the target, so a second call throws.
 */
package com.lanbevex.main.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the id is not found under source or the
    // view has another type.
    target.myCouponPageSlidingtablayout = Utils.findRequiredViewAsType(source, R.id.my_coupon_page_slidingtablayout, "field 'myCouponPageSlidingtablayout'", SlidingTabLayout.class);
    target.myCouponPageViewpager = Utils.findRequiredViewAsType(source, R.id.my_coupon_page_viewpager, "field 'myCouponPageViewpager'", ViewPager.class);
    target.myCouponPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_coupon_page_recyclerview, "field 'myCouponPageRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.myCouponPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.my_coupon_ptr_frame, "field 'myCouponPagePtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    MyCouponActivity target = this.target;
    // The target is nulled first, so repeated unbinding fails here instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCouponPageSlidingtablayout = null;
    target.myCouponPageViewpager = null;
    target.myCouponPageRecyclerview = null;
    target.noDataLinearlayout = null;
    target.myCouponPagePtrFrame = null;
  }
}
