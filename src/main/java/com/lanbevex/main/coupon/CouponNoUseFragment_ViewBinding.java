/*
 * Connects CouponNoUseFragment to its views. The constructor resolves each bound view by id into
 * the fragment's fields and attaches click handling to two of them; unbind clears all of this
 * again. The no-login button calls the fragment's onClick(), and the discount-code send text calls
 * onViewClicked(), neither receiving the view. unbind can succeed only once, because clearing
 * target marks the binding as spent.
 */
package com.lanbevex.main.coupon;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CouponNoUseFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  private CouponNoUseFragment target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners.
   */
  private View discountcodeSentView;
  private View noLoginSentView;

  public CouponNoUseFragment_ViewBinding(final CouponNoUseFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing from the fragment's
    // view tree or the view has another type.
    target.couponNouseFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_nouse_fragment_recyclerview, "field 'couponNouseFragmentRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.couponNouseFragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.coupon_nouse_fragment_ptr_frame, "field 'couponNouseFragmentPtrFrame'", PtrClassicFrameLayout.class);
    target.commonNoLoginLayoutText = Utils.findRequiredViewAsType(source, R.id.common_no_login_layout_text, "field 'commonNoLoginLayoutText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent' and method 'onClick'");
    target.commonNoLoginLayoutSent = Utils.castView(view, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent'", Button.class);
    noLoginSentView = view;
    // Debounced so that rapid repeat taps are filtered before onClick() runs; the tapped view is
    // not passed on because that handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.couponNouseFragmentDiscountcodeEdit = Utils.findRequiredViewAsType(source, R.id.coupon_nouse_fragment_discountcode_edit, "field 'couponNouseFragmentDiscountcodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.coupon_nouse_fragment_discountcode_sent_text, "field 'couponNouseFragmentDiscountcodeSentText' and method 'onViewClicked'");
    target.couponNouseFragmentDiscountcodeSentText = Utils.castView(view, R.id.coupon_nouse_fragment_discountcode_sent_text, "field 'couponNouseFragmentDiscountcodeSentText'", TextView.class);
    discountcodeSentView = view;
    // Forwards to onViewClicked(), which likewise receives no view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.couponNouseFragmentDiscountcodeLayout = Utils.findRequiredViewAsType(source, R.id.coupon_nouse_fragment_discountcode_layout, "field 'couponNouseFragmentDiscountcodeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponNoUseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponNouseFragmentRecyclerview = null;
    target.noDataLinearlayout = null;
    target.couponNouseFragmentPtrFrame = null;
    target.commonNoLoginLayoutText = null;
    target.commonNoLoginLayoutSent = null;
    target.noDataLayoutText = null;
    target.couponNouseFragmentDiscountcodeEdit = null;
    target.couponNouseFragmentDiscountcodeSentText = null;
    target.couponNouseFragmentDiscountcodeLayout = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // fragment through target.
    noLoginSentView.setOnClickListener(null);
    noLoginSentView = null;
    discountcodeSentView.setOnClickListener(null);
    discountcodeSentView = null;
  }
}
