/*
 * Connects CouponRedeemCodeRecordActivity to its layout. The constructor looks up each annotated
 * view by id in the given root, assigns it to the matching activity field, and wires both buttons
 * to the activity's onClick. unbind reverses this: it clears the fields and detaches the click
 * listeners, so the view tree no longer calls into the activity. The constructor must run before
 * any activity code that touches these fields, and unbind may run only once.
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

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;
import com.lanbevex.widget.ComMyTextTitleOnBottomBtn;

public class CouponRedeemCodeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  private CouponRedeemCodeRecordActivity target;

  /**
   * Kept only so that unbind can remove the home button's click listener.
   */
  private View homeBtnView;

  private View continuteBtnView;

  public CouponRedeemCodeRecordActivity_ViewBinding(final CouponRedeemCodeRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent from the layout or
    // the view has a different type. A layout mismatch therefore surfaces at bind time rather than
    // as a later NullPointerException.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
    target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
    target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
    target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
    target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
    target.couponRedeemcodeRecordPageNofinish = Utils.findRequiredViewAsType(source, R.id.coupon_redeemcode_record_page_nofinish, "field 'couponRedeemcodeRecordPageNofinish'", TextView.class);
    target.couponRedeemcodeRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_redeemcode_record_page_recyclerview, "field 'couponRedeemcodeRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // Each button is fetched first as a plain View, so the same reference can get the listener and
    // be stored for unbind, and is then cast for the field.
    view = Utils.findRequiredView(source, R.id.coupon_redeemcode_record_page_home_btn, "field 'couponRedeemcodeRecordPageHomeBtn' and method 'onClick'");
    target.couponRedeemcodeRecordPageHomeBtn = Utils.castView(view, R.id.coupon_redeemcode_record_page_home_btn, "field 'couponRedeemcodeRecordPageHomeBtn'", Button.class);
    homeBtnView = view;
    // The debouncing listener drops a tap that arrives before the re-enable step posted by the
    // previous click has run, so a double tap cannot start two navigations. Each accepted click is
    // forwarded to target.onClick with the tapped view, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_redeemcode_record_page_continute_btn, "field 'couponRedeemcodeRecordPageContinuteBtn' and method 'onClick'");
    target.couponRedeemcodeRecordPageContinuteBtn = Utils.castView(view, R.id.coupon_redeemcode_record_page_continute_btn, "field 'couponRedeemcodeRecordPageContinuteBtn'", Button.class);
    continuteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CouponRedeemCodeRecordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.commonTitleTextview = null;
    target.comPersonInfoLayoutPersonImage = null;
    target.comPersonInfoLayoutLevel = null;
    target.comPersonInfoLayoutName = null;
    target.comPersonInfoLayoutData = null;
    target.comPersonInfoLayoutPoint = null;
    target.comPersonInfoLayoutCoupon = null;
    target.comPersonInfoLayoutStamp = null;
    target.couponRedeemcodeRecordPageNofinish = null;
    target.couponRedeemcodeRecordPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.couponRedeemcodeRecordPageHomeBtn = null;
    target.couponRedeemcodeRecordPageContinuteBtn = null;

    // Removing the listeners means the buttons no longer hold the anonymous listeners that
    // reference the activity.
    homeBtnView.setOnClickListener(null);
    homeBtnView = null;
    continuteBtnView.setOnClickListener(null);
    continuteBtnView = null;
  }
}
