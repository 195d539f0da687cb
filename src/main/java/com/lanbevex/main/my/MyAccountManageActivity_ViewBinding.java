/*
 * Binds MyAccountManageActivity's annotated fields to views looked up by id in the source view,
 * and wires clicks to its onClick. Each of the four clickable views gets a debouncing listener
 * that forwards the clicked view to target.onClick, and the same view is kept in a field so that
 * unbind can detach it. unbind nulls every bound field, removes those listeners and clears target.
 * Because of that, a second call to unbind fails.
 */
package com.lanbevex.main.my;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.ComMyEditTextBtn;
import com.lanbevex.widget.ComMySelectBtn;

public class MyAccountManageActivity_ViewBinding implements Unbinder {
  private MyAccountManageActivity target;

  /**
   * Each of these four fields holds one clickable view, kept only so that unbind can remove its
   * listener.
   */
  private View view2131232326;

  private View view2131232332;

  private View view2131232329;

  private View view2131232330;

  /**
   * Every lookup here is required, so the constructor fails if the layout lacks any of the listed
   * ids. The messages name the field, and the method for the clickable views.
   */
  public MyAccountManageActivity_ViewBinding(final MyAccountManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.myAccountManagePagePersonAccount = Utils.findRequiredViewAsType(source, R.id.my_account_manage_page_person_account, "field 'myAccountManagePagePersonAccount'", ComMyEditTextBtn.class);
    target.myAccountManagePageName = Utils.findRequiredViewAsType(source, R.id.my_account_manage_page_name, "field 'myAccountManagePageName'", ComMyEditTextBtn.class);
    view = Utils.findRequiredView(source, R.id.my_account_manage_page_birthday, "field 'myAccountManagePageBirthday' and method 'onClick'");
    target.myAccountManagePageBirthday = Utils.castView(view, R.id.my_account_manage_page_birthday, "field 'myAccountManagePageBirthday'", ComMySelectBtn.class);
    view2131232326 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before handing the view to
    // onClick, which then switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myAccountManagePageAddr = Utils.findRequiredViewAsType(source, R.id.my_account_manage_page_addr, "field 'myAccountManagePageAddr'", ComMyEditTextBtn.class);
    view = Utils.findRequiredView(source, R.id.my_account_manage_page_sent, "field 'myAccountManagePageSent' and method 'onClick'");
    target.myAccountManagePageSent = Utils.castView(view, R.id.my_account_manage_page_sent, "field 'myAccountManagePageSent'", Button.class);
    view2131232332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_account_manage_page_radiobtn_boy, "field 'myAccountManagePageRadiobtnBoy' and method 'onClick'");
    target.myAccountManagePageRadiobtnBoy = Utils.castView(view, R.id.my_account_manage_page_radiobtn_boy, "field 'myAccountManagePageRadiobtnBoy'", RadioButton.class);
    view2131232329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_account_manage_page_radiobtn_girl, "field 'myAccountManagePageRadiobtnGirl' and method 'onClick'");
    target.myAccountManagePageRadiobtnGirl = Utils.castView(view, R.id.my_account_manage_page_radiobtn_girl, "field 'myAccountManagePageRadiobtnGirl'", RadioButton.class);
    view2131232330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myAccountManagePageRadiogroup = Utils.findRequiredViewAsType(source, R.id.my_account_manage_page_radiogroup, "field 'myAccountManagePageRadiogroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MyAccountManageActivity target = this.target;
    // target doubles as the bound flag: it is cleared right after this check, so only the first
    // unbind passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.myAccountManagePagePersonAccount = null;
    target.myAccountManagePageName = null;
    target.myAccountManagePageBirthday = null;
    target.myAccountManagePageAddr = null;
    target.myAccountManagePageSent = null;
    target.myAccountManagePageRadiobtnBoy = null;
    target.myAccountManagePageRadiobtnGirl = null;
    target.myAccountManagePageRadiogroup = null;

    // Removing the listeners stops the views from calling back into the unbound activity.
    view2131232326.setOnClickListener(null);
    view2131232326 = null;
    view2131232332.setOnClickListener(null);
    view2131232332 = null;
    view2131232329.setOnClickListener(null);
    view2131232329 = null;
    view2131232330.setOnClickListener(null);
    view2131232330 = null;
  }
}
