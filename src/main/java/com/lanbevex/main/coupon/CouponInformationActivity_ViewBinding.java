/*
 * Connects CouponInformationActivity to its layout. The constructor looks up each bound view in
 * source by id, stores it in the activity's matching field, and wires four of those views to the
 * activity's onClick. unbind undoes this by clearing every field and click listener. It can
 * succeed only once per binding, because clearing target marks the binding as spent. The ids and
 * field names here correspond to the @BindView and @OnClick annotations on the activity.
 */
package com.lanbevex.main.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private CouponInformationActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners without looking
   * them up again.
   */
  private View infoView;
  private View flagView;
  private View recordView;
  private View redeemView;

  public CouponInformationActivity_ViewBinding(final CouponInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id and casts it, failing with the quoted field
    // description if the view is missing or of another type.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.couponInformationPageShareBtn = Utils.findRequiredViewAsType(source, R.id.coupon_information_page_share_btn, "field 'couponInformationPageShareBtn'", TextView.class);
    target.couponInfoItemImage = Utils.findRequiredViewAsType(source, R.id.coupon_info_item_image, "field 'couponInfoItemImage'", ImageView.class);
    target.couponInfoItemCompany = Utils.findRequiredViewAsType(source, R.id.coupon_info_item_company, "field 'couponInfoItemCompany'", TextView.class);
    // Clickable views are fetched untyped first so the same reference can serve both the typed
    // field and the listener; the cast happens in a separate step.
    view = Utils.findRequiredView(source, R.id.coupon_info_item_info, "field 'couponInfoItemInfo' and method 'onClick'");
    target.couponInfoItemInfo = Utils.castView(view, R.id.coupon_info_item_info, "field 'couponInfoItemInfo'", ImageView.class);
    infoView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, then passes the view to onClick,
    // which chooses the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.couponInfoItemTitle = Utils.findRequiredViewAsType(source, R.id.coupon_info_item_title, "field 'couponInfoItemTitle'", TextView.class);
    target.couponInfoItemContant = Utils.findRequiredViewAsType(source, R.id.coupon_info_item_contant, "field 'couponInfoItemContant'", TextView.class);
    target.couponInfoItemUsedate = Utils.findRequiredViewAsType(source, R.id.coupon_info_item_usedate, "field 'couponInfoItemUsedate'", TextView.class);
    target.couponInfoItemRemainquantity = Utils.findRequiredViewAsType(source, R.id.coupon_info_item_remainquantity, "field 'couponInfoItemRemainquantity'", TextView.class);
    target.couponInformationPageImage = Utils.findRequiredViewAsType(source, R.id.coupon_information_page_image, "field 'couponInformationPageImage'", ImageView.class);
    target.couponInfoItemUsetime = Utils.findRequiredViewAsType(source, R.id.coupon_info_item_usetime, "field 'couponInfoItemUsetime'", TextView.class);
    target.couponInformationPageTime = Utils.findRequiredViewAsType(source, R.id.coupon_information_page_time, "field 'couponInformationPageTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_info_item_flag, "field 'couponInfoItemFlag' and method 'onClick'");
    target.couponInfoItemFlag = Utils.castView(view, R.id.coupon_info_item_flag, "field 'couponInfoItemFlag'", ImageView.class);
    flagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.couponInfoItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.coupon_info_item_linearlayout, "field 'couponInfoItemLinearlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.coupon_info_item_record, "field 'couponInfoItemRecord' and method 'onClick'");
    target.couponInfoItemRecord = Utils.castView(view, R.id.coupon_info_item_record, "field 'couponInfoItemRecord'", ImageView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.couponInfoItemNoimageText = Utils.findRequiredViewAsType(source, R.id.coupon_info_item_noimage_text, "field 'couponInfoItemNoimageText'", TextView.class);
    target.couponInfoItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.coupon_info_item_noimagelayout, "field 'couponInfoItemNoimagelayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.coupon_information_page_redeem, "field 'couponInformationPageRedeem' and method 'onClick'");
    target.couponInformationPageRedeem = Utils.castView(view, R.id.coupon_information_page_redeem, "field 'couponInformationPageRedeem'", TextView.class);
    redeemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CouponInformationActivity target = this.target;
    // Target is copied into a local and the field is cleared before anything else, so any later
    // unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.couponInformationPageShareBtn = null;
    target.couponInfoItemImage = null;
    target.couponInfoItemCompany = null;
    target.couponInfoItemInfo = null;
    target.couponInfoItemTitle = null;
    target.couponInfoItemContant = null;
    target.couponInfoItemUsedate = null;
    target.couponInfoItemRemainquantity = null;
    target.couponInformationPageImage = null;
    target.couponInfoItemUsetime = null;
    target.couponInformationPageTime = null;
    target.couponInfoItemFlag = null;
    target.noNetworkLayout = null;
    target.couponInfoItemLinearlayout = null;
    target.couponInfoItemRecord = null;
    target.couponInfoItemNoimageText = null;
    target.couponInfoItemNoimagelayout = null;
    target.couponInformationPageRedeem = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity through target.
    infoView.setOnClickListener(null);
    infoView = null;
    flagView.setOnClickListener(null);
    flagView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    redeemView.setOnClickListener(null);
    redeemView = null;
  }
}
