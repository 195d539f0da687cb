/*
 * Finds every view of the address form inside the given root view and stores it in the matching
 * field of SetORDUserAddrActivity. Clicks on the girl text, boy text and send button go to the
 * activity's onViewClicked(View), which tells them apart by the clicked view's id. unbind runs
 * only once: it clears all twenty fields, then detaches the three listeners through views it kept.
 */
package com.lanbevex.main.order;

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

public class SetORDUserAddrActivity_ViewBinding implements Unbinder {
  private SetORDUserAddrActivity target;

  /**
   * These three views are kept apart from the target's fields because unbind nulls the fields
   * before it removes the listeners.
   */
  private View girlTextView;
  private View boyTextView;
  private View sentBtnView;

  public SetORDUserAddrActivity_ViewBinding(final SetORDUserAddrActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.setOrdUseraddrPageAddBtn = Utils.findRequiredViewAsType(source, R.id.set_ordUseraddr_page_addBtn, "field 'setOrdUseraddrPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.noNetworkLayout, "field 'noNetworkLayout'", LinearLayout.class);
    target.setOrdUseraddrPageNameImage = Utils.findRequiredViewAsType(source, R.id.set_ordUseraddr_page_nameImage, "field 'setOrdUseraddrPageNameImage'", ImageView.class);
    target.setOrdUseraddrPageNameText = Utils.findRequiredViewAsType(source, R.id.set_ordUseraddr_page_nameText, "field 'setOrdUseraddrPageNameText'", TextView.class);
    target.setOrdUseraddrPageNameEdit = Utils.findRequiredViewAsType(source, R.id.set_ordUseraddr_page_nameEdit, "field 'setOrdUseraddrPageNameEdit'", EditText.class);
    // The description names both the field and onViewClicked, so an exception for a missing or
    // wrongly typed view points at both.
    view = Utils.findRequiredView(source, R.id.set_ordUseraddr_page_girlText, "field 'setOrdUseraddrPageGirlText' and method 'onViewClicked'");
    // castView checks that the view found by id is a TextView before it is stored.
    target.setOrdUseraddrPageGirlText = Utils.castView(view, R.id.set_ordUseraddr_page_girlText, "field 'setOrdUseraddrPageGirlText'", TextView.class);
    girlTextView = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a double
    // tap triggers one toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on because one method handles three ids through a switch.
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as the girl text: lookup, cast, keep the view, attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.set_ordUseraddr_page_boyText, "field 'setOrdUseraddrPageBoyText' and method 'onViewClicked'");
    target.setOrdUseraddrPageBoyText = Utils.castView(view, R.id.set_ordUseraddr_page_boyText, "field 'setOrdUseraddrPageBoyText'", TextView.class);
    boyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.setOrdUseraddrPagePhoneImage = Utils.findRequiredViewAsType(source, R.id.set_ordUseraddr_page_phoneImage, "field 'setOrdUseraddrPagePhoneImage'", ImageView.class);
    target.setOrdUseraddrPagePhoneText = Utils.findRequiredViewAsType(source, R.id.set_ordUseraddr_page_phoneText, "field 'setOrdUseraddrPagePhoneText'", TextView.class);
    target.setOrdUseraddrPagePhoneEdit = Utils.findRequiredViewAsType(source, R.id.set_ordUseraddr_page_phoneEdit, "field 'setOrdUseraddrPagePhoneEdit'", EditText.class);
    target.setOrdUseraddrPageAddrImage = Utils.findRequiredViewAsType(source, R.id.set_ordUseraddr_page_addrImage, "field 'setOrdUseraddrPageAddrImage'", ImageView.class);
    target.setOrdUseraddrPageAddrText = Utils.findRequiredViewAsType(source, R.id.set_ordUseraddr_page_addrText, "field 'setOrdUseraddrPageAddrText'", TextView.class);
    target.setOrdUseraddrPageAddrEdit = Utils.findRequiredViewAsType(source, R.id.set_ordUseraddr_page_addrEdit, "field 'setOrdUseraddrPageAddrEdit'", EditText.class);
    target.setOrdUseraddrPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.set_ordUseraddr_page_linearlayout, "field 'setOrdUseraddrPageLinearlayout'", LinearLayout.class);
    target.setOrdUseraddrPageScrollview = Utils.findRequiredViewAsType(source, R.id.set_ordUseraddr_page_scrollview, "field 'setOrdUseraddrPageScrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.set_ordUseraddr_page_sentBtn, "field 'setOrdUseraddrPageSentBtn' and method 'onViewClicked'");
    target.setOrdUseraddrPageSentBtn = Utils.castView(view, R.id.set_ordUseraddr_page_sentBtn, "field 'setOrdUseraddrPageSentBtn'", Button.class);
    sentBtnView = view;
    // A debounced send click means a quick double tap reaches submitForm at most once per handled
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.setOrdUseraddrPageEmailImage = Utils.findRequiredViewAsType(source, R.id.set_ordUseraddr_page_emailImage, "field 'setOrdUseraddrPageEmailImage'", ImageView.class);
    target.setOrdUseraddrPageEmailText = Utils.findRequiredViewAsType(source, R.id.set_ordUseraddr_page_emailText, "field 'setOrdUseraddrPageEmailText'", TextView.class);
    target.setOrdUseraddrPageEmailEdit = Utils.findRequiredViewAsType(source, R.id.set_ordUseraddr_page_emailEdit, "field 'setOrdUseraddrPageEmailEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    SetORDUserAddrActivity target = this.target;
    // Calling unbind twice throws rather than repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.setOrdUseraddrPageAddBtn = null;
    target.noNetworkLayout = null;
    target.setOrdUseraddrPageNameImage = null;
    target.setOrdUseraddrPageNameText = null;
    target.setOrdUseraddrPageNameEdit = null;
    target.setOrdUseraddrPageGirlText = null;
    target.setOrdUseraddrPageBoyText = null;
    target.setOrdUseraddrPagePhoneImage = null;
    target.setOrdUseraddrPagePhoneText = null;
    target.setOrdUseraddrPagePhoneEdit = null;
    target.setOrdUseraddrPageAddrImage = null;
    target.setOrdUseraddrPageAddrText = null;
    target.setOrdUseraddrPageAddrEdit = null;
    target.setOrdUseraddrPageLinearlayout = null;
    target.setOrdUseraddrPageScrollview = null;
    target.setOrdUseraddrPageSentBtn = null;
    target.setOrdUseraddrPageEmailImage = null;
    target.setOrdUseraddrPageEmailText = null;
    target.setOrdUseraddrPageEmailEdit = null;

    // Listeners are removed through the kept views because the target's fields were already
    // cleared above.
    girlTextView.setOnClickListener(null);
    girlTextView = null;
    boyTextView.setOnClickListener(null);
    boyTextView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
