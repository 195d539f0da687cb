/*
 * Links the views in the forget_pwd layout to ForgetPwdActivity's fields and sends clicks on the
 * country code, request-code and send buttons to its onClick. The constructor fills the fields and
 * attaches debouncing listeners, and unbind clears the fields and listeners, so unbind can only
 * run once.
 */
package com.lanbevex.main.main;

import com.lanbevex.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ForgetPwdActivity target;
  /**
   * Kept so unbind can remove the click listener from each clickable view.
   */
  private View forgetPwdPageCodeView;
  private View forgetPwdPageAuthBtnView;
  private View forgetPwdPageSentBtnView;

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error ButterKnife raises when the id is
    // missing or has the wrong type.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forget_pwd_page_code, "field 'forgetPwdPageCode' and method 'onClick'");
    target.forgetPwdPageCode = Utils.castView(view, R.id.forget_pwd_page_code, "field 'forgetPwdPageCode'", TextView.class);
    forgetPwdPageCodeView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.forgetPwdPagePhoneEdit = Utils.findRequiredViewAsType(source, R.id.forget_pwd_page_phone_edit, "field 'forgetPwdPagePhoneEdit'", EditText.class);
    target.forgetPwdPageAuthEdit = Utils.findRequiredViewAsType(source, R.id.forget_pwd_page_auth_edit, "field 'forgetPwdPageAuthEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_pwd_page_auth_btn, "field 'forgetPwdPageAuthBtn' and method 'onClick'");
    target.forgetPwdPageAuthBtn = Utils.castView(view, R.id.forget_pwd_page_auth_btn, "field 'forgetPwdPageAuthBtn'", TextView.class);
    forgetPwdPageAuthBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_page_sent_btn, "field 'forgetPwdPageSentBtn' and method 'onClick'");
    target.forgetPwdPageSentBtn = Utils.castView(view, R.id.forget_pwd_page_sent_btn, "field 'forgetPwdPageSentBtn'", Button.class);
    forgetPwdPageSentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.forgetPwdPageCode = null;
    target.forgetPwdPagePhoneEdit = null;
    target.forgetPwdPageAuthEdit = null;
    target.forgetPwdPageAuthBtn = null;
    target.forgetPwdPageSentBtn = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    forgetPwdPageCodeView.setOnClickListener(null);
    forgetPwdPageCodeView = null;
    forgetPwdPageAuthBtnView.setOnClickListener(null);
    forgetPwdPageAuthBtnView = null;
    forgetPwdPageSentBtnView.setOnClickListener(null);
    forgetPwdPageSentBtnView = null;
  }
}
