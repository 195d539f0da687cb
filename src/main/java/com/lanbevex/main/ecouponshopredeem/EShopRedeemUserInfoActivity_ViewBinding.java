/*
 * Binds the user-info screen's ten views to the activity's fields and sends clicks on the copy and
 * send buttons to target.onViewClicked. Each view is looked up by id in source and must exist with
 * the expected type, or the lookup throws. The two clickable views are also kept here so unbind
 * can remove their debouncing listeners after it has nulled every field. unbind works once and
 * throws if called again.
 */
package com.lanbevex.main.ecouponshopredeem;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private EShopRedeemUserInfoActivity target;

  /**
   * Kept so unbind can detach the listener without going through the target's fields, which are
   * cleared first.
   */
  private View copyBtnView;

  private View sentBtnView;

  public EShopRedeemUserInfoActivity_ViewBinding(final EShopRedeemUserInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.eshopRedeemRecordPageShareBtn = Utils.findRequiredViewAsType(source, R.id.eshopredeem_record_page_share_btn, "field 'eshopRedeemRecordPageShareBtn'", TextView.class);
    target.eshopRedeemUserinfoPageBuyerName = Utils.findRequiredViewAsType(source, R.id.eshopredeem_userinfo_page_buyer_name, "field 'eshopRedeemUserinfoPageBuyerName'", EditText.class);
    target.eshopRedeemUserinfoPageBuyerEmail = Utils.findRequiredViewAsType(source, R.id.eshopredeem_userinfo_page_buyer_email, "field 'eshopRedeemUserinfoPageBuyerEmail'", EditText.class);
    target.eshopRedeemUserinfoPageBuyerPhone = Utils.findRequiredViewAsType(source, R.id.eshopredeem_userinfo_page_buyer_phone, "field 'eshopRedeemUserinfoPageBuyerPhone'", EditText.class);
    // The untyped view is kept for the listener and then cast to TextView for the field; both
    // refer to the same object.
    view = Utils.findRequiredView(source, R.id.eshopredeem_userinfo_page_copy_btn, "field 'eshopRedeemUserinfoPageCopyBtn' and method 'onViewClicked'");
    target.eshopRedeemUserinfoPageCopyBtn = Utils.castView(view, R.id.eshopredeem_userinfo_page_copy_btn, "field 'eshopRedeemUserinfoPageCopyBtn'", TextView.class);
    copyBtnView = view;
    // Repeat taps that arrive before the listener re-enables itself are dropped, which limits
    // duplicate starts of the check page from the send button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.eshopRedeemUserinfoPageOwnerName = Utils.findRequiredViewAsType(source, R.id.eshopredeem_userinfo_page_owner_name, "field 'eshopRedeemUserinfoPageOwnerName'", EditText.class);
    target.eshopRedeemUserinfoPageOwnerEmail = Utils.findRequiredViewAsType(source, R.id.eshopredeem_userinfo_page_owner_email, "field 'eshopRedeemUserinfoPageOwnerEmail'", EditText.class);
    target.eshopRedeemUserinfoPageOwnerPhone = Utils.findRequiredViewAsType(source, R.id.eshopredeem_userinfo_page_owner_phone, "field 'eshopRedeemUserinfoPageOwnerPhone'", EditText.class);
    // Send button: same pattern as the copy button, but cast to Button.
    view = Utils.findRequiredView(source, R.id.eshopredeem_userinfo_page_sent_btn, "field 'eshopRedeemUserinfoPageSentBtn' and method 'onViewClicked'");
    target.eshopRedeemUserinfoPageSentBtn = Utils.castView(view, R.id.eshopredeem_userinfo_page_sent_btn, "field 'eshopRedeemUserinfoPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EShopRedeemUserInfoActivity target = this.target;
    // The check comes before any clearing, so a second unbind changes nothing before it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.eshopRedeemRecordPageShareBtn = null;
    target.eshopRedeemUserinfoPageBuyerName = null;
    target.eshopRedeemUserinfoPageBuyerEmail = null;
    target.eshopRedeemUserinfoPageBuyerPhone = null;
    target.eshopRedeemUserinfoPageCopyBtn = null;
    target.eshopRedeemUserinfoPageOwnerName = null;
    target.eshopRedeemUserinfoPageOwnerEmail = null;
    target.eshopRedeemUserinfoPageOwnerPhone = null;
    target.eshopRedeemUserinfoPageSentBtn = null;

    // Removing the listeners releases their reference to the activity, which was captured in the
    // constructor.
    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
