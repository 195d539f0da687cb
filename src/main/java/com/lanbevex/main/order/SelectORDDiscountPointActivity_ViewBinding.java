/*
 * Connects the activity's view fields to the layout views by ID, and routes clicks on the cancel
 * image and the send button to onViewClicked. unbind reverses all of this and can run only once.
 */
package com.lanbevex.main.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectORDDiscountPointActivity_ViewBinding implements Unbinder {
  private SelectORDDiscountPointActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View cancelImgView;

  private View sentBtnView;

  public SelectORDDiscountPointActivity_ViewBinding(final SelectORDDiscountPointActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the view is missing or has a
    // different type.
    target.ShopRedeemSelectCountActivityTitle = Utils.findRequiredViewAsType(source, R.id.ShopRedeemSelectCountActivityTitle, "field 'ShopRedeemSelectCountActivityTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ShopRedeemSelectCountActivityCancelImg, "field 'ShopRedeemSelectCountActivityCancelImg' and method 'onViewClicked'");
    target.ShopRedeemSelectCountActivityCancelImg = Utils.castView(view, R.id.ShopRedeemSelectCountActivityCancelImg, "field 'ShopRedeemSelectCountActivityCancelImg'", ImageView.class);
    cancelImgView = view;
    // The debouncing listener collapses rapid repeat taps, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ShopRedeemSelectCountActivityHeadLayout = Utils.findRequiredViewAsType(source, R.id.ShopRedeemSelectCountActivityHeadLayout, "field 'ShopRedeemSelectCountActivityHeadLayout'", LinearLayout.class);
    target.selectOrddiscountpointPageRecyclerviewGroup = Utils.findRequiredViewAsType(source, R.id.select_orddiscountpoint_page_recyclerview_group, "field 'selectOrddiscountpointPageRecyclerviewGroup'", RecyclerView.class);
    // The send button is bound the same way as the cancel image, to the same handler.
    view = Utils.findRequiredView(source, R.id.select_orddiscountpoint_page_sent_btn, "field 'selectOrddiscountpointPageSentBtn' and method 'onViewClicked'");
    target.selectOrddiscountpointPageSentBtn = Utils.castView(view, R.id.select_orddiscountpoint_page_sent_btn, "field 'selectOrddiscountpointPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.selectOrddiscountpointPageRelativelayout = Utils.findRequiredViewAsType(source, R.id.select_orddiscountpoint_page_relativelayout, "field 'selectOrddiscountpointPageRelativelayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectORDDiscountPointActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ShopRedeemSelectCountActivityTitle = null;
    target.ShopRedeemSelectCountActivityCancelImg = null;
    target.ShopRedeemSelectCountActivityHeadLayout = null;
    target.selectOrddiscountpointPageRecyclerviewGroup = null;
    target.selectOrddiscountpointPageSentBtn = null;
    target.selectOrddiscountpointPageRelativelayout = null;

    // Detaching the listeners drops their references to the activity before the views are
    // released.
    cancelImgView.setOnClickListener(null);
    cancelImgView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
