/*
 * Connects a RegistActivity to its inflated layout. The constructor finds each required view in
 * source by id, casts it to the field's type and stores it on the activity, and gives the code
 * view and the send-auth button debounced click listeners that forward to target.onClick. unbind
 * then clears those fields, detaches both listeners and may run only once.
 */
package com.lanbevex.main.main;

import com.lanbevex.R;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  /**
   * Kept so that unbind can still remove this view's click listener after the activity's field has
   * been nulled.
   */
  private View registPageCodeView;

  private View registPageSentAuthView;

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.regist_page_code, "field 'registPageCode' and method 'onClick'");
    target.registPageCode = Utils.castView(view, R.id.regist_page_code, "field 'registPageCode'", TextView.class);
    registPageCodeView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.registPagePhoneEdit = Utils.findRequiredViewAsType(source, R.id.regist_page_phone_edit, "field 'registPagePhoneEdit'", EditText.class);
    target.registPageCheckbox = Utils.findRequiredViewAsType(source, R.id.regist_page_checkbox, "field 'registPageCheckbox'", CheckBox.class);
    target.registPageRuleTip = Utils.findRequiredViewAsType(source, R.id.regist_page_rule_tip, "field 'registPageRuleTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.regist_page_sent_auth_btn, "field 'registPageSentAuthBtn' and method 'onClick'");
    target.registPageSentAuthBtn = Utils.castView(view, R.id.regist_page_sent_auth_btn, "field 'registPageSentAuthBtn'", Button.class);
    registPageSentAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.commonTitle_textview, "field 'commonTitleTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // Because target is nulled first, a second unbind throws here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registPageCode = null;
    target.registPagePhoneEdit = null;
    target.registPageCheckbox = null;
    target.registPageRuleTip = null;
    target.registPageSentAuthBtn = null;
    target.commonTitleTextview = null;

    registPageCodeView.setOnClickListener(null);
    registPageCodeView = null;
    registPageSentAuthView.setOnClickListener(null);
    registPageSentAuthView = null;
  }
}
