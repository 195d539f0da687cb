/*
 * Connects the check activity's view fields and its send click to the inflated layout, and later
 * disconnects them. The constructor looks up each view by id in the given root and assigns it to
 * the activity's field. It keeps the send view so unbind can remove its listener. unbind clears
 * every field and the listener, and may run only once per instance.
 */
package com.lanbevex.main.ecouponshopredeem;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.ComMySelectBtn;

/**
 * Created for one activity instance and tied to it until unbind is called.
 */
public class EShopRedeemCheckActivity_ViewBinding implements Unbinder {
  private EShopRedeemCheckActivity target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View sentView;

  public EShopRedeemCheckActivity_ViewBinding(final EShopRedeemCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with this field description if the id is missing or the view
    // has another type, so layout and field must agree.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.eshopRedeemRecordPageShareBtn = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_record_page_share_btn, "field 'eshopRedeemRecordPageShareBtn'", TextView.class);
    target.eshopredeemCheckPageBuyerName = Utils.findRequiredViewAsType(source, R.id.eshopredeem_check_page_buyer_name, "field 'eshopredeemCheckPageBuyerName'", ComMySelectBtn.class);
    target.eshopredeemCheckPageBuyerEmail = Utils.findRequiredViewAsType(source, R.id.eshopredeem_check_page_buyer_email, "field 'eshopredeemCheckPageBuyerEmail'", ComMySelectBtn.class);
    target.eshopredeemCheckPageBuyerPhone = Utils.findRequiredViewAsType(source, R.id.eshopredeem_check_page_buyer_phone, "field 'eshopredeemCheckPageBuyerPhone'", ComMySelectBtn.class);
    target.eshopredeemCheckPageOwnerName = Utils.findRequiredViewAsType(source, R.id.eshopredeem_check_page_owner_name, "field 'eshopredeemCheckPageOwnerName'", ComMySelectBtn.class);
    target.eshopredeemCheckPageOwnerEmail = Utils.findRequiredViewAsType(source, R.id.eshopredeem_check_page_owner_email, "field 'eshopredeemCheckPageOwnerEmail'", ComMySelectBtn.class);
    target.eshopredeemCheckPageOwnerPhone = Utils.findRequiredViewAsType(source, R.id.eshopredeem_check_page_owner_phone, "field 'eshopredeemCheckPageOwnerPhone'", ComMySelectBtn.class);
    target.eshopredeemCheckPagePrice = Utils.findRequiredViewAsType(source, R.id.eshopredeem_check_page_price, "field 'eshopredeemCheckPagePrice'", ComMySelectBtn.class);
    // Looked up as a plain View first because the same view is both stored as a field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.eshopredeem_check_page_sent, "field 'eshopredeemCheckPageSent' and method 'onViewClicked'");
    target.eshopredeemCheckPageSent = Utils.castView(view, R.id.eshopredeem_check_page_sent, "field 'eshopredeemCheckPageSent'", TextView.class);
    sentView = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.eshopredeemCheckPageCouponName = Utils.findRequiredViewAsType(source, R.id.eshopredeem_check_page_coupon_name, "field 'eshopredeemCheckPageCouponName'", TextView.class);
    target.eshopredeemCheckPageCouponContant = Utils.findRequiredViewAsType(source, R.id.eshopredeem_check_page_coupon_contant, "field 'eshopredeemCheckPageCouponContant'", TextView.class);
    target.eshopredeemCheckPageTotal = Utils.findRequiredViewAsType(source, R.id.eshopredeem_check_page_total, "field 'eshopredeemCheckPageTotal'", TextView.class);
    // The assignment order follows the layout fields and has no runtime meaning.
    target.eshopredeemCheckPageTotalprice = Utils.findRequiredViewAsType(source, R.id.eshopredeem_check_page_totalprice, "field 'eshopredeemCheckPageTotalprice'", TextView.class);
  }

  @Override
  public void unbind() {
    EShopRedeemCheckActivity target = this.target;
    // A second unbind fails fast instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first so this object no longer holds the activity.
    this.target = null;

    target.commonTitleTextview = null;
    target.eshopRedeemRecordPageShareBtn = null;
    target.eshopredeemCheckPageBuyerName = null;
    target.eshopredeemCheckPageBuyerEmail = null;
    target.eshopredeemCheckPageBuyerPhone = null;
    target.eshopredeemCheckPageOwnerName = null;
    target.eshopredeemCheckPageOwnerEmail = null;
    target.eshopredeemCheckPageOwnerPhone = null;
    target.eshopredeemCheckPagePrice = null;
    target.eshopredeemCheckPageSent = null;
    target.eshopredeemCheckPageCouponName = null;
    target.eshopredeemCheckPageCouponContant = null;
    target.eshopredeemCheckPageTotal = null;
    target.eshopredeemCheckPageTotalprice = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    sentView.setOnClickListener(null);
    sentView = null;
  }
}
