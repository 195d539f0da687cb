/*
 * Binds the information activity's fields to views under a given root and sends taps on four views
 * (flag, Info, page button and record) to onViewClicked; unbind clears it all again. Each lookup
 * requires its id to exist and to hold the field's view type, so a mismatched layout fails during
 * construction. The four clickable views are kept in this object so their listeners can be removed
 * after the activity's fields are nulled. Construct once, and call unbind at most once.
 */
package com.lanbevex.main.coupon.stamp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponStampInformationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means this binding has already been released.
   */
  private CouponStampInformationActivity target;

  /**
   * Kept so unbind can detach each tap listener after the matching activity field is nulled.
   */
  private View viewFlag;

  private View viewInfo;

  private View viewPageBtn;

  private View viewRecord;

  public CouponStampInformationActivity_ViewBinding(final CouponStampInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.couponStampAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_adapter_item_Company, "field 'couponStampAdapterItemCompany'", TextView.class);
    // Each clickable view is found as a plain View, cast into the field, stored here and then
    // given a listener; all four listeners forward to the same onViewClicked, which switches on
    // the view id.
    view = Utils.findRequiredView(source, R.id.coupon_stamp_adapter_item_flag, "field 'couponStampAdapterItemFlag' and method 'onViewClicked'");
    target.couponStampAdapterItemFlag = Utils.castView(view, R.id.coupon_stamp_adapter_item_flag, "field 'couponStampAdapterItemFlag'", ImageView.class);
    viewFlag = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_stamp_adapter_item_Info, "field 'couponStampAdapterItemInfo' and method 'onViewClicked'");
    target.couponStampAdapterItemInfo = Utils.castView(view, R.id.coupon_stamp_adapter_item_Info, "field 'couponStampAdapterItemInfo'", ImageView.class);
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.couponStampAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_adapter_item_Title, "field 'couponStampAdapterItemTitle'", TextView.class);
    target.couponStampAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_adapter_item_Contant, "field 'couponStampAdapterItemContant'", TextView.class);
    target.couponStampAdapterItemUsedate = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_adapter_item_Usedate, "field 'couponStampAdapterItemUsedate'", TextView.class);
    target.couponStampAdapterItemRemainquantity = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_adapter_item_Remainquantity, "field 'couponStampAdapterItemRemainquantity'", TextView.class);
    target.couponStampInformationPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_information_page_Recyclerview, "field 'couponStampInformationPageRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.coupon_stamp_information_page_btn, "field 'couponStampInformationPageBtn' and method 'onViewClicked'");
    // Cast as a Button to match the activity's field type, unlike the other three clickable views,
    // which are ImageViews.
    target.couponStampInformationPageBtn = Utils.castView(view, R.id.coupon_stamp_information_page_btn, "field 'couponStampInformationPageBtn'", Button.class);
    viewPageBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound only as a field; this view gets no click listener here.
    target.myLevelPageShareBtn = Utils.findRequiredViewAsType(source, R.id.my_level_page_Share_btn, "field 'myLevelPageShareBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_stamp_adapter_item_record, "field 'couponStampAdapterItemRecord' and method 'onViewClicked'");
    target.couponStampAdapterItemRecord = Utils.castView(view, R.id.coupon_stamp_adapter_item_record, "field 'couponStampAdapterItemRecord'", ImageView.class);
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CouponStampInformationActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.couponStampAdapterItemCompany = null;
    target.couponStampAdapterItemFlag = null;
    target.couponStampAdapterItemInfo = null;
    target.couponStampAdapterItemTitle = null;
    target.couponStampAdapterItemContant = null;
    target.couponStampAdapterItemUsedate = null;
    target.couponStampAdapterItemRemainquantity = null;
    target.couponStampInformationPageRecyclerview = null;
    target.couponStampInformationPageBtn = null;
    target.myLevelPageShareBtn = null;
    target.couponStampAdapterItemRecord = null;

    // Listeners are removed through the stored views because the activity's fields were set to
    // null just above.
    viewFlag.setOnClickListener(null);
    viewFlag = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewPageBtn.setOnClickListener(null);
    viewPageBtn = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
  }
}
