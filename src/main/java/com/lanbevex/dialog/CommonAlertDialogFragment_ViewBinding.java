/*
 * Connects CommonAlertDialogFragment's annotated fields to views found under a given root and
 * routes both button clicks to the fragment's onClick. The constructor binds everything at once.
 * unbind releases the fragment, the views and the listeners, and may be called only once per
 * instance.
 */
package com.lanbevex.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class CommonAlertDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind call is detected.
   */
  private CommonAlertDialogFragment target;

  /**
   * Kept so unbind can remove the click listener from the left button.
   */
  private View leftTextView;

  private View rightTextView;

  @UiThread
  public CommonAlertDialogFragment_ViewBinding(final CommonAlertDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required. If the layout lacks one of these ids, or holds a view of a
    // different type there, construction throws instead of leaving a null field.
    target.commonHeadDialogLayoutImage = Utils.findRequiredViewAsType(source, R.id.common_head_dialog_layout_image, "field 'commonHeadDialogLayoutImage'", CircularImageView.class);
    target.commonAlertDialogFragmentContant = Utils.findRequiredViewAsType(source, R.id.common_alert_dialog_fragment_contant, "field 'commonAlertDialogFragmentContant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_alert_dialog_fragment_left_text, "field 'commonAlertDialogFragmentLeftText' and method 'onClick'");
    target.commonAlertDialogFragmentLeftText = Utils.castView(view, R.id.common_alert_dialog_fragment_left_text, "field 'commonAlertDialogFragmentLeftText'", Button.class);
    leftTextView = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_alert_dialog_fragment_right_text, "field 'commonAlertDialogFragmentRightText' and method 'onClick'");
    target.commonAlertDialogFragmentRightText = Utils.castView(view, R.id.common_alert_dialog_fragment_right_text, "field 'commonAlertDialogFragmentRightText'", Button.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonAlertDialogFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeadDialogLayoutImage = null;
    target.commonAlertDialogFragmentContant = null;
    target.commonAlertDialogFragmentLeftText = null;
    target.commonAlertDialogFragmentRightText = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment, so the button
    // views no longer keep it reachable.
    leftTextView.setOnClickListener(null);
    leftTextView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
