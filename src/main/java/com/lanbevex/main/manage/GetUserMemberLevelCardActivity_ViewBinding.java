/*
 * Binds GetUserMemberLevelCardActivity's four annotated fields to views under a source view and
 * sends taps on the send button to onViewClicked. Each lookup fails, naming the quoted field, if
 * the id is missing or the view has the wrong type. The button's View is kept so that unbind can
 * remove its listener. unbind clears every field and may run once; a second call throws
 * IllegalStateException.
 */
package com.lanbevex.main.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class GetUserMemberLevelCardActivity_ViewBinding implements Unbinder {
  private GetUserMemberLevelCardActivity target;

  private View sentBtnView;

  public GetUserMemberLevelCardActivity_ViewBinding(final GetUserMemberLevelCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.getusermemberlevelcardPageTitle = Utils.findRequiredViewAsType(source, R.id.getusermemberlevelcard_page_title, "field 'getusermemberlevelcardPageTitle'", TextView.class);
    target.getusermemberlevelcardPageMsgEdit = Utils.findRequiredViewAsType(source, R.id.getusermemberlevelcard_page_msg_edit, "field 'getusermemberlevelcardPageMsgEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getusermemberlevelcard_page_sent_btn, "field 'getusermemberlevelcardPageSentBtn' and method 'onViewClicked'");
    // The send control is bound as a TextView, matching the field's declared type.
    target.getusermemberlevelcardPageSentBtn = Utils.castView(view, R.id.getusermemberlevelcard_page_sent_btn, "field 'getusermemberlevelcardPageSentBtn'", TextView.class);
    sentBtnView = view;
    // The debounced listener ignores rapid repeat taps, so a double tap does not open the list
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Looked up after the click listener is attached. If this id is missing, binding still fails,
    // only after the listener is already set.
    target.reserveInfoStatusListPageRelativelayout = Utils.findRequiredViewAsType(source, R.id.reserve_info_status_list_page_relativelayout, "field 'reserveInfoStatusListPageRelativelayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GetUserMemberLevelCardActivity target = this.target;
    // target doubles as the bound flag and is cleared just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getusermemberlevelcardPageTitle = null;
    target.getusermemberlevelcardPageMsgEdit = null;
    target.getusermemberlevelcardPageSentBtn = null;
    target.reserveInfoStatusListPageRelativelayout = null;

    // Removing the listener ends the button's reference to the activity through the click handler.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
