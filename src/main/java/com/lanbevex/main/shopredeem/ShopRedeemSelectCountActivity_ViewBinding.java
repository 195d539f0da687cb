/*
 * Connects ShopRedeemSelectCountActivity's bound fields to the views under a root view and sends
 * clicks on its four clickable views to onViewClicked. The constructor looks up each required view
 * by id, casts it to the field's type, and keeps the clickable views here so unbind can detach
 * their listeners. unbind nulls the activity's view fields, removes those listeners, and throws
 * IllegalStateException if it is called a second time.
 */
package com.lanbevex.main.shopredeem;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ShopRedeemSelectCountActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private ShopRedeemSelectCountActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the next three
   * fields.
   */
  private View cancelImgView;

  private View minusTextView;

  private View addTextView;

  private View sentBtnView;

  /**
   * Looks up every view under source. Each description string names the field, and the method if
   * there is one, for the error raised when an id is not found.
   */
  public ShopRedeemSelectCountActivity_ViewBinding(final ShopRedeemSelectCountActivity target,
      View source) {
    this.target = target;

    View view;
    target.shopRedeemSelectCountPageImage = Utils.findRequiredViewAsType(source, R.id.shopRedeemSelectCountPage_image, "field 'shopRedeemSelectCountPageImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shopRedeemSelectCountPage_cancel_img, "field 'shopRedeemSelectCountPageCancelImg' and method 'onViewClicked'");
    target.shopRedeemSelectCountPageCancelImg = Utils.castView(view, R.id.shopRedeemSelectCountPage_cancel_img, "field 'shopRedeemSelectCountPageCancelImg'", ImageView.class);
    cancelImgView = view;
    // Repeated clicks in quick succession are filtered out before the clicked view reaches
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shopRedeemSelectCountPageTitle = Utils.findRequiredViewAsType(source, R.id.shopRedeemSelectCountPage_title, "field 'shopRedeemSelectCountPageTitle'", TextView.class);
    target.shopRedeemSelectCountPagePoint = Utils.findRequiredViewAsType(source, R.id.shopRedeemSelectCountPage_point, "field 'shopRedeemSelectCountPagePoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopRedeemSelectCountPage_minus_text, "field 'shopRedeemSelectCountPageMinusText' and method 'onViewClicked'");
    target.shopRedeemSelectCountPageMinusText = Utils.castView(view, R.id.shopRedeemSelectCountPage_minus_text, "field 'shopRedeemSelectCountPageMinusText'", TextView.class);
    minusTextView = view;
    // Minus, add and send are wired the same way as cancel, all to the one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shopRedeemSelectCountPageNumText = Utils.findRequiredViewAsType(source, R.id.shopRedeemSelectCountPage_num_text, "field 'shopRedeemSelectCountPageNumText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopRedeemSelectCountPage_add_text, "field 'shopRedeemSelectCountPageAddText' and method 'onViewClicked'");
    target.shopRedeemSelectCountPageAddText = Utils.castView(view, R.id.shopRedeemSelectCountPage_add_text, "field 'shopRedeemSelectCountPageAddText'", TextView.class);
    addTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopRedeemSelectCountPage_sent_btn, "field 'shopRedeemSelectCountPageSentBtn' and method 'onViewClicked'");
    target.shopRedeemSelectCountPageSentBtn = Utils.castView(view, R.id.shopRedeemSelectCountPage_sent_btn, "field 'shopRedeemSelectCountPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views are bound without listeners.
    target.shopRedeemSelectCountPageRelativelayout = Utils.findRequiredViewAsType(source, R.id.shopRedeemSelectCountPage_relativelayout, "field 'shopRedeemSelectCountPageRelativelayout'", RelativeLayout.class);
    target.shopRedeemSelectCountPageHeadLayout = Utils.findRequiredViewAsType(source, R.id.shopRedeemSelectCountPage_headLayout, "field 'shopRedeemSelectCountPageHeadLayout'", LinearLayout.class);
    target.shopRedeemSelectCountPageNoimageText = Utils.findRequiredViewAsType(source, R.id.shopRedeemSelectCountPage_noimage_text, "field 'shopRedeemSelectCountPageNoimageText'", TextView.class);
    target.shopRedeemSelectCountPageNoimagelayout = Utils.findRequiredViewAsType(source, R.id.shopRedeemSelectCountPage_noimagelayout, "field 'shopRedeemSelectCountPageNoimagelayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied locally and the field cleared first, so a repeated call reaches the
    // null check and throws.
    ShopRedeemSelectCountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the activity from holding views after unbinding.
    target.shopRedeemSelectCountPageImage = null;
    target.shopRedeemSelectCountPageCancelImg = null;
    target.shopRedeemSelectCountPageTitle = null;
    target.shopRedeemSelectCountPagePoint = null;
    target.shopRedeemSelectCountPageMinusText = null;
    target.shopRedeemSelectCountPageNumText = null;
    target.shopRedeemSelectCountPageAddText = null;
    target.shopRedeemSelectCountPageSentBtn = null;
    target.shopRedeemSelectCountPageRelativelayout = null;
    target.shopRedeemSelectCountPageHeadLayout = null;
    target.shopRedeemSelectCountPageNoimageText = null;
    target.shopRedeemSelectCountPageNoimagelayout = null;

    // Removing the listeners stops the views from keeping references back to the activity.
    cancelImgView.setOnClickListener(null);
    cancelImgView = null;
    minusTextView.setOnClickListener(null);
    minusTextView = null;
    addTextView.setOnClickListener(null);
    addTextView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
