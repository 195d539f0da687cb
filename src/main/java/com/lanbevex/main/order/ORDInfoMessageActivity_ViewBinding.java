/*
 * Connects an ORDInfoMessageActivity to its four layout views and sends clicks on the send button
 * to onViewClicked, which takes no View argument. The send button is also held in sentBtnView, so
 * unbind can remove its listener after clearing the activity's fields.
 */
package com.lanbevex.main.order;

import com.lanbevex.R;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ORDInfoMessageActivity_ViewBinding implements Unbinder {
  private ORDInfoMessageActivity target;

  private View sentBtnView;

  /**
   * target is final so the anonymous listener below can capture it.
   */
  public ORDInfoMessageActivity_ViewBinding(final ORDInfoMessageActivity target, View source) {
    this.target = target;

    View view;
    target.orderInfomessagePageTitle = Utils.findRequiredViewAsType(source, R.id.orderInfomessagePageTitle, "field 'orderInfomessagePageTitle'", TextView.class);
    target.orderInfomessagePageMsgEdit = Utils.findRequiredViewAsType(source, R.id.orderInfomessagePageMsgEdit, "field 'orderInfomessagePageMsgEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.orderInfomessagePageSentBtn, "field 'orderInfomessagePageSentBtn' and method 'onViewClicked'");
    target.orderInfomessagePageSentBtn = Utils.castView(view, R.id.orderInfomessagePageSentBtn, "field 'orderInfomessagePageSentBtn'", TextView.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.reserveInfoStatusListPageRelativelayout = Utils.findRequiredViewAsType(source, R.id.reserveInfoStatusListPageRelativelayout, "field 'reserveInfoStatusListPageRelativelayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ORDInfoMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderInfomessagePageTitle = null;
    target.orderInfomessagePageMsgEdit = null;
    target.orderInfomessagePageSentBtn = null;
    target.reserveInfoStatusListPageRelativelayout = null;

    // Removing the listener drops the button's path to the activity. A second unbind throws,
    // because target is already null by then.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
