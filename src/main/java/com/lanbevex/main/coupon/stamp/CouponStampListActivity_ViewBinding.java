/*
 * Connects the coupon stamp list screen's views to its fields by resource ID, and sends clicks on
 * the coupon image and on the scan button to the activity's onViewClicked. The constructor does
 * every lookup and wires both listeners in one pass. unbind reverses this by clearing each bound
 * field and both click listeners, and it may run only once per binding.
 */
package com.lanbevex.main.coupon.stamp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CouponStampListActivity_ViewBinding implements Unbinder {
  private CouponStampListActivity target;

  /**
   * Kept next to the cast field so that unbind can still detach the click listener after the
   * activity field has been cleared.
   */
  private View viewCouponImage;

  private View viewScanBtn;

  public CouponStampListActivity_ViewBinding(final CouponStampListActivity target, View source) {
    this.target = target;

    View view;
    target.couponStampListPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.couponStampListPageRecyclerview, "field 'couponStampListPageRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.noDataLinearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.couponStampListPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.couponStampListPagePtrFrame, "field 'couponStampListPagePtrFrame'", PtrClassicFrameLayout.class);
    // findRequiredView throws if the ID is not in the layout, so a missing coupon image fails when
    // the screen binds rather than on the first click.
    view = Utils.findRequiredView(source, R.id.couponStampListPageCouponImage, "field 'couponStampListPageCouponImage' and method 'onViewClicked'");
    target.couponStampListPageCouponImage = Utils.castView(view, R.id.couponStampListPageCouponImage, "field 'couponStampListPageCouponImage'", ImageView.class);
    viewCouponImage = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled. It passes the clicked view along, so the one shared onViewClicked can tell the
    // image and the scan button apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.couponStampListPageScanBtn, "field 'couponStampListPageScanBtn' and method 'onViewClicked'");
    target.couponStampListPageScanBtn = Utils.castView(view, R.id.couponStampListPageScanBtn, "field 'couponStampListPageScanBtn'", ImageView.class);
    viewScanBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couponStampListPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.couponStampListPageSearchBtn, "field 'couponStampListPageSearchBtn'", EditText.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.noDataLayoutText, "field 'noDataLayoutText'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponStampListActivity target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponStampListPageRecyclerview = null;
    target.noDataLinearlayout = null;
    target.couponStampListPagePtrFrame = null;
    target.couponStampListPageCouponImage = null;
    target.couponStampListPageScanBtn = null;
    target.couponStampListPageSearchBtn = null;
    target.noDataLayoutText = null;

    viewCouponImage.setOnClickListener(null);
    viewCouponImage = null;
    viewScanBtn.setOnClickListener(null);
    viewScanBtn = null;
  }
}
