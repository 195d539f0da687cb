/*
 * Binds the views of a SelectORDDiscountCouponActivity layout to that activity's fields and sends
 * clicks on three of them to its onViewClicked method, using ButterKnife helpers. The constructor
 * looks up each view by id under the source view, casts it and stores it on the target. unbind
 * later clears those fields and removes the click listeners. The constructor must run before
 * unbind, and unbind may run only once.
 */
package com.lanbevex.main.order;

import com.lanbevex.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectORDDiscountCouponActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as cleared.
   */
  private SelectORDDiscountCouponActivity target;

  /**
   * The clickable views are kept here because unbind nulls the activity's fields before it
   * detaches these listeners.
   */
  private View cancelImgView;

  private View discountcodeSentTextView;

  private View sentBtnView;

  public SelectORDDiscountCouponActivity_ViewBinding(final SelectORDDiscountCouponActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: one findRequiredView lookup both fills the field through
    // castView and receives the listener. The description names the field and the method so a
    // failed lookup reports both.
    View view;
    // The lookup fails with an error quoting this description if the id is absent from source or
    // the view is not a TextView, so a layout change must keep these ids and types.
    target.ShopRedeemSelectCountActivityTitle = Utils.findRequiredViewAsType(source, R.id.ShopRedeem_Select_Count_Activity_Title, "field 'ShopRedeemSelectCountActivityTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ShopRedeem_Select_Count_Activity_cancel_Img, "field 'ShopRedeemSelectCountActivityCancelImg' and method 'onViewClicked'");
    target.ShopRedeemSelectCountActivityCancelImg = Utils.castView(view, R.id.ShopRedeem_Select_Count_Activity_cancel_Img, "field 'ShopRedeemSelectCountActivityCancelImg'", ImageView.class);
    cancelImgView = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same method, so onViewClicked has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.ShopRedeemSelectCountActivityDiscountcodeEdit = Utils.findRequiredViewAsType(source, R.id.ShopRedeem_Select_Count_Activity_Discountcode_Edit, "field 'ShopRedeemSelectCountActivityDiscountcodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ShopRedeem_Select_Count_Activity_Discountcode_Sent_Text, "field 'ShopRedeemSelectCountActivityDiscountcodeSentText' and method 'onViewClicked'");
    target.ShopRedeemSelectCountActivityDiscountcodeSentText = Utils.castView(view, R.id.ShopRedeem_Select_Count_Activity_Discountcode_Sent_Text, "field 'ShopRedeemSelectCountActivityDiscountcodeSentText'", TextView.class);
    discountcodeSentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ShopRedeemSelectCountActivityHeadLayout = Utils.findRequiredViewAsType(source, R.id.ShopRedeem_Select_Count_Activity_Head_Layout, "field 'ShopRedeemSelectCountActivityHeadLayout'", LinearLayout.class);
    target.selectOrddiscountcouponPageRecyclerviewGroup = Utils.findRequiredViewAsType(source, R.id.select_orddiscountcoupon_page_recyclerview_group, "field 'selectOrddiscountcouponPageRecyclerviewGroup'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_orddiscountcoupon_page_sent_btn, "field 'selectOrddiscountcouponPageSentBtn' and method 'onViewClicked'");
    target.selectOrddiscountcouponPageSentBtn = Utils.castView(view, R.id.select_orddiscountcoupon_page_sent_btn, "field 'selectOrddiscountcouponPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.selectOrddiscountcouponPageRelativelayout = Utils.findRequiredViewAsType(source, R.id.select_orddiscountcoupon_page_relativelayout, "field 'selectOrddiscountcouponPageRelativelayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and then set to null, so a second unbind hits the check and
    // throws instead of clearing twice.
    SelectORDDiscountCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ShopRedeemSelectCountActivityTitle = null;
    target.ShopRedeemSelectCountActivityCancelImg = null;
    target.ShopRedeemSelectCountActivityDiscountcodeEdit = null;
    target.ShopRedeemSelectCountActivityDiscountcodeSentText = null;
    target.ShopRedeemSelectCountActivityHeadLayout = null;
    target.selectOrddiscountcouponPageRecyclerviewGroup = null;
    target.selectOrddiscountcouponPageSentBtn = null;
    target.selectOrddiscountcouponPageRelativelayout = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    cancelImgView.setOnClickListener(null);
    cancelImgView = null;
    discountcodeSentTextView.setOnClickListener(null);
    discountcodeSentTextView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
