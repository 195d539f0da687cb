/*
 * Connects the EShopRedeemORDECFinishActivity's eight widgets to an inflated view and releases
 * them again. The constructor fills the activity fields by resource id and puts debounced click
 * listeners on the two clickable views. Both listeners send their taps to the activity's
 * onViewClicked. unbind may be called only once; it nulls the fields and then removes both
 * listeners through views kept in this class.
 */
package com.lanbevex.main.ecouponshopredeem;

import com.lanbevex.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EShopRedeemORDECFinishActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks and clears it.
   */
  private EShopRedeemORDECFinishActivity target;

  /**
   * Kept apart from the activity's fields because unbind clears those fields before it detaches
   * these listeners.
   */
  private View sentBtnView;

  private View discountCodeSentView;

  /**
   * Throws IllegalStateException, naming the field from its description string, if source lacks
   * any of the eight ids or a view has the wrong type. For example, a TextView at the discount
   * code edit id fails the cast to EditText.
   */
  public EShopRedeemORDECFinishActivity_ViewBinding(final EShopRedeemORDECFinishActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.eshopredeemordecFinishPageAddBtn = Utils.findRequiredViewAsType(source, R.id.eshopredeemordec_finish_page_add_btn, "field 'eshopredeemordecFinishPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.eshopredeemordecFinishPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.eshopredeemordec_finish_page_recyclerview, "field 'eshopredeemordecFinishPageRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.eshopredeemordec_finish_page_sent_btn, "field 'eshopredeemordecFinishPageSentBtn' and method 'onViewClicked'");
    target.eshopredeemordecFinishPageSentBtn = Utils.castView(view, R.id.eshopredeemordec_finish_page_sent_btn, "field 'eshopredeemordecFinishPageSentBtn'", Button.class);
    sentBtnView = view;
    // The listener holds target for as long as it is attached. Taps repeated too quickly are
    // debounced before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This EditText is bound without a listener, so this class only exposes it to the activity.
    target.eshopredeemordecFinishPageDiscountcodeEdit = Utils.findRequiredViewAsType(source, R.id.eshopredeemordec_finish_page_discountcode_edit, "field 'eshopredeemordecFinishPageDiscountcodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.eshopredeemordec_finish_page_discountcode_sent_text, "field 'eshopredeemordecFinishPageDiscountcodeSentText' and method 'onViewClicked'");
    target.eshopredeemordecFinishPageDiscountcodeSentText = Utils.castView(view, R.id.eshopredeemordec_finish_page_discountcode_sent_text, "field 'eshopredeemordecFinishPageDiscountcodeSentText'", TextView.class);
    discountCodeSentView = view;
    // This listener shares onViewClicked with the sent button, so that method has to use v to tell
    // the two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.eshopredeemordecFinishPageDiscountcodeLayout = Utils.findRequiredViewAsType(source, R.id.eshopredeemordec_finish_page_discountcode_layout, "field 'eshopredeemordecFinishPageDiscountcodeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EShopRedeemORDECFinishActivity target = this.target;
    // Calling unbind a second time throws "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails at the guard, even if a step below throws.
    this.target = null;

    target.commonTitleTextview = null;
    target.eshopredeemordecFinishPageAddBtn = null;
    target.noNetworkLayout = null;
    target.eshopredeemordecFinishPageRecyclerview = null;
    target.eshopredeemordecFinishPageSentBtn = null;
    target.eshopredeemordecFinishPageDiscountcodeEdit = null;
    target.eshopredeemordecFinishPageDiscountcodeSentText = null;
    target.eshopredeemordecFinishPageDiscountcodeLayout = null;

    // Detaching the listeners after the fields are nulled releases the activity reference each one
    // captured. The kept views are then dropped.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
    discountCodeSentView.setOnClickListener(null);
    discountCodeSentView = null;
  }
}
