/*
 * Wires a RegistAuthCodeActivity to its layout. Required views are looked up in source by id, cast
 * and assigned to the activity's fields. The timer button and the next button get debounced click
 * listeners that call target.onClick with the clicked view. unbind nulls those fields, removes
 * both listeners and refuses a second call.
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

public class RegistAuthCodeActivity_ViewBinding implements Unbinder {
  private RegistAuthCodeActivity target;

  /**
   * Held apart from the activity's field so that unbind can still detach the listener after that
   * field is cleared.
   */
  private View registPageTimeView;

  private View registPageNextBtnView;

  public RegistAuthCodeActivity_ViewBinding(final RegistAuthCodeActivity target, View source) {
    this.target = target;

    View view;
    target.registAuthCodePageTip = Utils.findRequiredViewAsType(source, R.id.regist_authCode_page_tip, "field 'registAuthCodePageTip'", TextView.class);
    target.registAuthCodePageAuthcodeEdit = Utils.findRequiredViewAsType(source, R.id.regist_authCode_page_authcode_edit, "field 'registAuthCodePageAuthcodeEdit'", EditText.class);
    // The description string ends up in the exception thrown when source lacks this id. castView
    // likewise reports a view of the wrong type.
    view = Utils.findRequiredView(source, R.id.regist_authCode_page_time, "field 'registAuthCodePageTime' and method 'onClick'");
    target.registAuthCodePageTime = Utils.castView(view, R.id.regist_authCode_page_time, "field 'registAuthCodePageTime'", Button.class);
    registPageTimeView = view;
    // The debouncing listener filters out repeated clicks in quick succession before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_authCode_page_nextBtn, "field 'registAuthCodePageNextBtn' and method 'onClick'");
    target.registAuthCodePageNextBtn = Utils.castView(view, R.id.regist_authCode_page_nextBtn, "field 'registAuthCodePageNextBtn'", Button.class);
    registPageNextBtnView = view;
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
    RegistAuthCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind fail with the exception
    // above.
    this.target = null;

    target.registAuthCodePageTip = null;
    target.registAuthCodePageAuthcodeEdit = null;
    target.registAuthCodePageTime = null;
    target.registAuthCodePageNextBtn = null;
    target.commonTitleTextview = null;

    registPageTimeView.setOnClickListener(null);
    registPageTimeView = null;
    registPageNextBtnView.setOnClickListener(null);
    registPageNextBtnView = null;
  }
}
