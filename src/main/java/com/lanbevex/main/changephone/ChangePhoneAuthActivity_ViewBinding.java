/*
 * Connects ChangePhoneAuthActivity to its layout. It looks up each view by id, casts it to its
 * declared field type, and routes clicks on the send-code and save buttons to the activity's
 * onClick. It also keeps those two views so unbind can detach their listeners and clear every
 * reference to the activity.
 */
package com.lanbevex.main.changephone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ChangePhoneAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ChangePhoneAuthActivity target;

  private View changePhoneAuthPageTimeView;

  private View changePhoneAuthPageSaveBtnView;

  public ChangePhoneAuthActivity_ViewBinding(final ChangePhoneAuthActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type fails here, and the quoted field name identifies it.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.changePhoneAuthPagePhoneEdit = Utils.findRequiredViewAsType(source, R.id.change_phone_auth_page_phone_edit, "field 'changePhoneAuthPagePhoneEdit'", EditText.class);
    target.changePhoneAuthPageOldPhone = Utils.findRequiredViewAsType(source, R.id.change_phone_auth_page_old_phone, "field 'changePhoneAuthPageOldPhone'", TextView.class);
    target.changePhoneAuthPageAuthcodeEdit = Utils.findRequiredViewAsType(source, R.id.change_phone_auth_page_authcode_edit, "field 'changePhoneAuthPageAuthcodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_phone_auth_page_time, "field 'changePhoneAuthPageTime' and method 'onClick'");
    target.changePhoneAuthPageTime = Utils.castView(view, R.id.change_phone_auth_page_time, "field 'changePhoneAuthPageTime'", Button.class);
    changePhoneAuthPageTimeView = view;
    // Clicks pass through a debouncing listener, which drops rapid repeats before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone_auth_page_save_btn, "field 'changePhoneAuthPageSaveBtn' and method 'onClick'");
    target.changePhoneAuthPageSaveBtn = Utils.castView(view, R.id.change_phone_auth_page_save_btn, "field 'changePhoneAuthPageSaveBtn'", Button.class);
    changePhoneAuthPageSaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneAuthActivity target = this.target;
    // A second call to unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.changePhoneAuthPagePhoneEdit = null;
    target.changePhoneAuthPageOldPhone = null;
    target.changePhoneAuthPageAuthcodeEdit = null;
    target.changePhoneAuthPageTime = null;
    target.changePhoneAuthPageSaveBtn = null;

    // Listeners are detached so the views no longer point to the activity through the click
    // callbacks.
    changePhoneAuthPageTimeView.setOnClickListener(null);
    changePhoneAuthPageTimeView = null;
    changePhoneAuthPageSaveBtnView.setOnClickListener(null);
    changePhoneAuthPageSaveBtnView = null;
  }
}
