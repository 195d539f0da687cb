/*
 * Binds NoLoginAlertDialogFragment's five views by id under source: the message text, both
 * buttons, the scroll view and the circular header image. Both buttons get debounced listeners
 * that call the fragment's onClick, which tells them apart by view id. unbind sets all five fields
 * to null and removes both listeners, and it throws if called a second time.
 */
package com.lanbevex.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class NoLoginAlertDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already released.
   */
  private NoLoginAlertDialogFragment target;

  /**
   * Kept only so unbind can remove the left button's listener.
   */
  private View leftTextView;

  private View rightTextView;

  public NoLoginAlertDialogFragment_ViewBinding(final NoLoginAlertDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type, so a layout mismatch shows up at
    // bind time.
    target.noLoginAlertDialogFragmentContant = Utils.findRequiredViewAsType(source, R.id.no_login_alert_dialog_fragment_contant, "field 'noLoginAlertDialogFragmentContant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_login_alert_dialog_fragment_left_text, "field 'noLoginAlertDialogFragmentLeftText' and method 'onClick'");
    target.noLoginAlertDialogFragmentLeftText = Utils.castView(view, R.id.no_login_alert_dialog_fragment_left_text, "field 'noLoginAlertDialogFragmentLeftText'", Button.class);
    leftTextView = view;
    // The debounced listener stops a quick double tap from calling onClick twice, which matters
    // here because the right button starts an activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_login_alert_dialog_fragment_right_text, "field 'noLoginAlertDialogFragmentRightText' and method 'onClick'");
    target.noLoginAlertDialogFragmentRightText = Utils.castView(view, R.id.no_login_alert_dialog_fragment_right_text, "field 'noLoginAlertDialogFragmentRightText'", Button.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound after the buttons; the order has no effect because each lookup is independent.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.commonHeadDialogLayoutImage = Utils.findRequiredViewAsType(source, R.id.common_head_dialog_layout_image, "field 'commonHeadDialogLayoutImage'", CircularImageView.class);
  }

  @Override
  public void unbind() {
    NoLoginAlertDialogFragment target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noLoginAlertDialogFragmentContant = null;
    target.noLoginAlertDialogFragmentLeftText = null;
    target.noLoginAlertDialogFragmentRightText = null;
    target.scrollView = null;
    target.commonHeadDialogLayoutImage = null;

    // Removing the listeners drops their reference to the fragment.
    leftTextView.setOnClickListener(null);
    leftTextView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
