/*
 * Binds CouponUsedFragment's no-data, pull-to-refresh, list and not-logged-in views onto its
 * fields and sends clicks on the login button to its onClick. unbind nulls those fields and
 * detaches the click listener, and throws if called a second time.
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

public class CouponUsedFragment_ViewBinding implements Unbinder {
  private CouponUsedFragment target;

  /**
   * Kept so unbind can still remove the login button's listener after the target's field has been
   * nulled.
   */
  private View loginButtonView;

  public CouponUsedFragment_ViewBinding(final CouponUsedFragment target, View source) {
    this.target = target;

    View view;
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.couponUsedFragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.coupon_used_fragment_ptr_frame, "field 'couponUsedFragmentPtrFrame'", PtrClassicFrameLayout.class);
    target.couponUsedFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_used_fragment_recyclerview, "field 'couponUsedFragmentRecyclerview'", RecyclerView.class);
    target.commonNoLoginLayoutText = Utils.findRequiredViewAsType(source, R.id.common_no_login_layout_text, "field 'commonNoLoginLayoutText'", TextView.class);
    // Found as a plain View so the listener goes on the same object that is cast into the Button
    // field; a missing id or a view that is not a Button throws here.
    view = Utils.findRequiredView(source, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent' and method 'onClick'");
    target.commonNoLoginLayoutSent = Utils.castView(view, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponUsedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind hits the check
    // above.
    this.target = null;

    target.noDataLinearlayout = null;
    target.couponUsedFragmentPtrFrame = null;
    target.couponUsedFragmentRecyclerview = null;
    target.commonNoLoginLayoutText = null;
    target.commonNoLoginLayoutSent = null;
    target.noDataLayoutText = null;

    // Removing the listener frees the reference its anonymous class holds to the fragment.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
