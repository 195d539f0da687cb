/*
 * Binds an AddReserveInfoActivity's fields to views found under a source root and wires four
 * clickable views to the activity's onViewClicked. The constructor looks up every view by resource
 * id, casts it to the field's type and stores it on the activity. For the four clickable views it
 * also keeps the raw View here, so that unbind can detach their listeners. unbind must run at most
 * once after construction: it clears every activity field, then removes and forgets each listener.
 */
package com.lanbevex.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddReserveInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private AddReserveInfoActivity target;

  /**
   * Holds the same object as the activity's typed field, kept apart so unbind can still remove the
   * listener after that field is nulled; the three View fields below serve the same purpose.
   */
  private View sentBtnView;

  private View girlTextView;

  private View boyTextView;

  private View serviceUrlLinearlayoutView;

  /**
   * Each required lookup throws IllegalStateException naming the field if the id is absent from
   * source or the view has the wrong type, so the layout must contain all nineteen ids.
   */
  public AddReserveInfoActivity_ViewBinding(final AddReserveInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped first and then cast, so the same
    // object can be stored typed and also given a listener.
    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.addReserveInfoPageDateImage = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_date_image, "field 'addReserveInfoPageDateImage'", ImageView.class);
    target.addReserveInfoPageDateText = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_date_text, "field 'addReserveInfoPageDateText'", TextView.class);
    target.addReserveInfoPageNameImage = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_name_image, "field 'addReserveInfoPageNameImage'", ImageView.class);
    target.addReserveInfoPageNameText = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_name_text, "field 'addReserveInfoPageNameText'", TextView.class);
    target.addReserveInfoPageNameEdit = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_name_edit, "field 'addReserveInfoPageNameEdit'", EditText.class);
    target.addReserveInfoPagePhoneImage = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_phone_image, "field 'addReserveInfoPagePhoneImage'", ImageView.class);
    target.addReserveInfoPagePhoneEdit = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_phone_edit, "field 'addReserveInfoPagePhoneEdit'", EditText.class);
    target.addReserveInfoPageNoteImage = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_note_image, "field 'addReserveInfoPageNoteImage'", ImageView.class);
    target.addReserveInfoPageNoteText = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_note_text, "field 'addReserveInfoPageNoteText'", TextView.class);
    target.addReserveInfoPageNoteEdit = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_note_edit, "field 'addReserveInfoPageNoteEdit'", EditText.class);
    target.addReserveInfoPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_linearlayout, "field 'addReserveInfoPageLinearlayout'", LinearLayout.class);
    target.addReserveInfoPageScrollview = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_scrollview, "field 'addReserveInfoPageScrollview'", ScrollView.class);
    // The description names both the field and onViewClicked, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.add_reserve_info_page_sent_btn, "field 'addReserveInfoPageSentBtn' and method 'onViewClicked'");
    target.addReserveInfoPageSentBtn = Utils.castView(view, R.id.add_reserve_info_page_sent_btn, "field 'addReserveInfoPageSentBtn'", Button.class);
    sentBtnView = view;
    // The debouncing listener drops a click that comes too soon after an earlier one. The
    // anonymous class captures target, so it keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same handler and pass themselves, so the activity must
        // tell them apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    target.addReserveInfoPagePhoneText = Utils.findRequiredViewAsType(source, R.id.add_reserve_info_page_phone_text, "field 'addReserveInfoPagePhoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_reserve_info_page_girl_text, "field 'addReserveInfoPageGirlText' and method 'onViewClicked'");
    target.addReserveInfoPageGirlText = Utils.castView(view, R.id.add_reserve_info_page_girl_text, "field 'addReserveInfoPageGirlText'", TextView.class);
    girlTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_reserve_info_page_boy_text, "field 'addReserveInfoPageBoyText' and method 'onViewClicked'");
    target.addReserveInfoPageBoyText = Utils.castView(view, R.id.add_reserve_info_page_boy_text, "field 'addReserveInfoPageBoyText'", TextView.class);
    boyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_reserve_info_page_serviceurl_linearlayout, "field 'addReserveInfoPageServiceurlLinearlayout' and method 'onViewClicked'");
    target.addReserveInfoPageServiceurlLinearlayout = Utils.castView(view, R.id.add_reserve_info_page_serviceurl_linearlayout, "field 'addReserveInfoPageServiceurlLinearlayout'", LinearLayout.class);
    serviceUrlLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddReserveInfoActivity target = this.target;
    // A second unbind finds target already null and throws, rather than dereferencing view fields
    // that were nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so any later call hits the check above.
    this.target = null;

    target.commonTitleTextview = null;
    target.noNetworkLayout = null;
    target.addReserveInfoPageDateImage = null;
    target.addReserveInfoPageDateText = null;
    target.addReserveInfoPageNameImage = null;
    target.addReserveInfoPageNameText = null;
    target.addReserveInfoPageNameEdit = null;
    target.addReserveInfoPagePhoneImage = null;
    target.addReserveInfoPagePhoneEdit = null;
    target.addReserveInfoPageNoteImage = null;
    target.addReserveInfoPageNoteText = null;
    target.addReserveInfoPageNoteEdit = null;
    target.addReserveInfoPageLinearlayout = null;
    target.addReserveInfoPageScrollview = null;
    target.addReserveInfoPageSentBtn = null;
    target.addReserveInfoPagePhoneText = null;
    target.addReserveInfoPageGirlText = null;
    target.addReserveInfoPageBoyText = null;
    target.addReserveInfoPageServiceurlLinearlayout = null;

    // Removing each listener drops the view's reference to its anonymous listener and, through it,
    // to the activity.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
    girlTextView.setOnClickListener(null);
    girlTextView = null;
    boyTextView.setOnClickListener(null);
    boyTextView = null;
    serviceUrlLinearlayoutView.setOnClickListener(null);
    serviceUrlLinearlayoutView = null;
  }
}
