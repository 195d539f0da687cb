/*
 * Connects LoginActivity's annotated fields to views in the given layout and routes both buttons'
 * clicks to its onClick; unbind undoes all of it. The constructor looks up each view by id and
 * fails if a view is missing or of the wrong type. It keeps the two clickable views so unbind can
 * remove their listeners. unbind works once, because it clears target first.
 */
package com.lanbevex.main.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131232220;

  private View view2131232219;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginPageMultiAccountEdit = Utils.findRequiredViewAsType(source, R.id.login_page_multiAccount_edit, "field 'loginPageMultiAccountEdit'", EditText.class);
    target.loginPagePwdEdit = Utils.findRequiredViewAsType(source, R.id.login_page_pwd_edit, "field 'loginPagePwdEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_page_login_btn, "field 'loginPageLoginBtn' and method 'onClick'");
    target.loginPageLoginBtn = Utils.castView(view, R.id.login_page_login_btn, "field 'loginPageLoginBtn'", Button.class);
    view2131232220 = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so one tap on
    // login starts only one multi-tenant check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_page_forgetpwd_btn, "field 'loginPageForgetpwdBtn' and method 'onClick'");
    target.loginPageForgetpwdBtn = Utils.castView(view, R.id.login_page_forgetpwd_btn, "field 'loginPageForgetpwdBtn'", Button.class);
    view2131232219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPageMultiAccountEdit = null;
    target.loginPagePwdEdit = null;
    target.loginPageLoginBtn = null;
    target.loginPageForgetpwdBtn = null;
    target.commonTitleTextview = null;

    // Removing the listeners stops the retained views from calling back into the activity after
    // unbinding.
    view2131232220.setOnClickListener(null);
    view2131232220 = null;
    view2131232219.setOnClickListener(null);
    view2131232219 = null;
  }
}
