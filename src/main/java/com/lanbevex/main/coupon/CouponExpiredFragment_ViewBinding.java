/*
 * Binds CouponExpiredFragment's views for ButterKnife. The constructor finds each view by id in
 * the inflated root, stores it in the fragment's matching field, and routes login-button clicks to
 * onClick. unbind undoes all of this and may run only once.
 */
package com.lanbevex.main.coupon;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CouponExpiredFragment_ViewBinding implements Unbinder {
  private CouponExpiredFragment target;

  private View loginSentView;

  public CouponExpiredFragment_ViewBinding(final CouponExpiredFragment target, View source) {
    this.target = target;

    View view;
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.couponExpiredFragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.coupon_expiredFragment_ptrFrame, "field 'couponExpiredFragmentPtrFrame'", PtrClassicFrameLayout.class);
    target.couponExpiredFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_expiredFragment_recyclerview, "field 'couponExpiredFragmentRecyclerview'", RecyclerView.class);
    target.commonNoLoginLayoutText = Utils.findRequiredViewAsType(source, R.id.common_no_login_layout_text, "field 'commonNoLoginLayoutText'", TextView.class);
    // The lookup throws if the id is missing from the root, and the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent' and method 'onClick'");
    target.commonNoLoginLayoutSent = Utils.castView(view, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent'", Button.class);
    // The view is kept here so unbind can still remove its listener after the fragment's field is
    // nulled.
    loginSentView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap opens one login screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponExpiredFragment target = this.target;
    // Clearing target first makes a second call throw instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataLinearlayout = null;
    target.couponExpiredFragmentPtrFrame = null;
    target.couponExpiredFragmentRecyclerview = null;
    target.commonNoLoginLayoutText = null;
    target.commonNoLoginLayoutSent = null;
    target.noDataLayoutText = null;

    loginSentView.setOnClickListener(null);
    loginSentView = null;
  }
}
