/*
 * Binds the views of the change-phone screen into ChangePhoneSetActivity's fields and sends clicks
 * on two buttons to its onClick, and unbind undoes both. The constructor looks up each view by id
 * in the source view, so every id must exist in the inflated layout with the listed type or
 * binding fails at once. The two clickable views are also kept in fields here, so unbind can
 * detach their listeners after it nulls the activity's fields; unbind may run only once per
 * binding.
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

public class ChangePhoneSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ChangePhoneSetActivity target;

  /**
   * Kept only so unbind can remove the click listener, since the activity's own field is cleared
   * first.
   */
  private View viewChangePhoneSetPageTime;

  private View viewChangePhoneSetPageSentBtn;

  public ChangePhoneSetActivity_ViewBinding(final ChangePhoneSetActivity target, View source) {
    this.target = target;

    View view;
    // Views without click handlers need only a typed lookup; it throws if the id is missing or the
    // view has another type.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.changePhoneSetPageNewPhoneEdit = Utils.findRequiredViewAsType(source, R.id.change_phone_set_page_new_phone_edit, "field 'changePhoneSetPageNewPhoneEdit'", EditText.class);
    target.changePhoneSetPageAuthcodeEdit = Utils.findRequiredViewAsType(source, R.id.change_phone_set_page_authcode_edit, "field 'changePhoneSetPageAuthcodeEdit'", EditText.class);
    // The same listener method serves both buttons, so onClick must tell them apart by the view it
    // is passed.
    view = Utils.findRequiredView(source, R.id.change_phone_set_page_time, "field 'changePhoneSetPageTime' and method 'onClick'");
    target.changePhoneSetPageTime = Utils.castView(view, R.id.change_phone_set_page_time, "field 'changePhoneSetPageTime'", Button.class);
    viewChangePhoneSetPageTime = view;
    // Debounced, so clicks that arrive before the listener re-enables itself are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone_set_page_sent_btn, "field 'changePhoneSetPageSentBtn' and method 'onClick'");
    target.changePhoneSetPageSentBtn = Utils.castView(view, R.id.change_phone_set_page_sent_btn, "field 'changePhoneSetPageSentBtn'", Button.class);
    viewChangePhoneSetPageSentBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.changePhoneSetPageOldPhoneEdit = Utils.findRequiredViewAsType(source, R.id.change_phone_set_page_old_phone_edit, "field 'changePhoneSetPageOldPhoneEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangePhoneSetActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of clearing them
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.changePhoneSetPageNewPhoneEdit = null;
    target.changePhoneSetPageAuthcodeEdit = null;
    target.changePhoneSetPageTime = null;
    target.changePhoneSetPageSentBtn = null;
    target.changePhoneSetPageOldPhoneEdit = null;

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable.
    viewChangePhoneSetPageTime.setOnClickListener(null);
    viewChangePhoneSetPageTime = null;
    viewChangePhoneSetPageSentBtn.setOnClickListener(null);
    viewChangePhoneSetPageSentBtn = null;
  }
}
