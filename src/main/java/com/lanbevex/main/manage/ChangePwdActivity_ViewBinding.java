/*
 * Binds ChangePwdActivity's annotated fields to views found under a source view and sends taps on
 * the send button to its onClick. The constructor looks up each view by id and fails, naming the
 * quoted field, if a view is missing or of the wrong type. It keeps the button so that unbind can
 * detach its listener. unbind nulls all five fields and works only once; a second call throws
 * IllegalStateException.
 */
package com.lanbevex.main.manage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.ComEditText;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View sentBtnView;

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.changePwdPageOldPwdEdit = Utils.findRequiredViewAsType(source, R.id.change_pwd_page_oldPwd_edit, "field 'changePwdPageOldPwdEdit'", ComEditText.class);
    target.changePwdPageNewPwdEdit = Utils.findRequiredViewAsType(source, R.id.change_pwd_page_newPwd_edit, "field 'changePwdPageNewPwdEdit'", ComEditText.class);
    target.changePwdPageNewPwd2Edit = Utils.findRequiredViewAsType(source, R.id.change_pwd_page_newPwd_2_edit, "field 'changePwdPageNewPwd2Edit'", EditText.class);
    // The button is found once and then cast, so the same View serves as both the field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.change_pwd_page_sent_btn, "field 'changePwdPageSentBtn' and method 'onClick'");
    target.changePwdPageSentBtn = Utils.castView(view, R.id.change_pwd_page_sent_btn, "field 'changePwdPageSentBtn'", Button.class);
    sentBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, which limits duplicate password-change
    // requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // target doubles as the bound flag. It is cleared just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.changePwdPageOldPwdEdit = null;
    target.changePwdPageNewPwdEdit = null;
    target.changePwdPageNewPwd2Edit = null;
    target.changePwdPageSentBtn = null;

    // Removing the listener stops the button from holding the activity through the anonymous click
    // handler.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
