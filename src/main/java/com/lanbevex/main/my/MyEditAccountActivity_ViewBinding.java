/*
 * Binds MyEditAccountActivity's view fields to views in its layout and routes clicks on the send
 * button to the activity's onClick. unbind reverses this by clearing the fields and detaching the
 * listener.
 */
package com.lanbevex.main.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MyEditAccountActivity_ViewBinding implements Unbinder {
  private MyEditAccountActivity targetActivity;

  private View sentBtnView;

  /**
   * Each lookup is required, so a missing or wrongly typed view throws here instead of leaving a
   * null field. The send button's View is also kept so unbind can remove its listener.
   */
  public MyEditAccountActivity_ViewBinding(final MyEditAccountActivity target, View source) {
    this.targetActivity = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_edit_account_page_sent_btn, "field 'myEditAccountPageSentBtn' and method 'onClick'");
    target.myEditAccountPageSentBtn = Utils.castView(view, R.id.my_edit_account_page_sent_btn, "field 'myEditAccountPageSentBtn'", TextView.class);
    sentBtnView = view;
    // DebouncingOnClickListener forwards a click to target.onClick and ignores extra clicks that
    // arrive in quick succession, which limits repeat submits from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.myEditAccountPageTopTip = Utils.findRequiredViewAsType(source, R.id.my_edit_account_page_top_tip, "field 'myEditAccountPageTopTip'", TextView.class);
    target.myEditAccountPageEdit = Utils.findRequiredViewAsType(source, R.id.my_edit_account_page_edit, "field 'myEditAccountPageEdit'", EditText.class);
    target.myEditAccountPageTopBottom = Utils.findRequiredViewAsType(source, R.id.my_edit_account_page_top_bottom, "field 'myEditAccountPageTopBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    MyEditAccountActivity target = this.targetActivity;
    // unbind may run only once; a second call throws because targetActivity is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.targetActivity = null;

    target.commonTitleTextview = null;
    target.myEditAccountPageSentBtn = null;
    target.myEditAccountPageTopTip = null;
    target.myEditAccountPageEdit = null;
    target.myEditAccountPageTopBottom = null;

    // Removing the listener stops the button from holding a reference to the activity through the
    // anonymous listener.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
