/*
 * Attaches ScoreAlertDialogFragment's rating bar, message field, header image and two buttons to
 * the views of its layout, and routes taps on both buttons to the fragment's onClick. Found views
 * are cast to their field types, and the button views are kept so that unbind can remove their
 * listeners. unbind can run only once.
 */
package com.lanbevex.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class ScoreAlertDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it becomes null after unbind.
   */
  private ScoreAlertDialogFragment target;

  /**
   * Kept so unbind can remove the listener after the fragment field has been nulled.
   */
  private View leftButtonView;

  private View rightButtonView;

  @UiThread
  public ScoreAlertDialogFragment_ViewBinding(final ScoreAlertDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing from the layout or the view is not a
    // RatingBar.
    target.scoreAlertDialogFragmentRatingBar = Utils.findRequiredViewAsType(source, R.id.score_alert_dialog_fragment_rating_bar, "field 'scoreAlertDialogFragmentRatingBar'", RatingBar.class);
    target.scoreAlertDialogFragmentEdit = Utils.findRequiredViewAsType(source, R.id.score_alert_dialog_fragment_edit, "field 'scoreAlertDialogFragmentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.score_alert_dialog_fragment_left_text, "field 'scoreAlertDialogFragmentLeftText' and method 'onClick'");
    target.scoreAlertDialogFragmentLeftText = Utils.castView(view, R.id.score_alert_dialog_fragment_left_text, "field 'scoreAlertDialogFragmentLeftText'", Button.class);
    leftButtonView = view;
    // The debouncing listener lets a quick double tap on a button reach onClick only once, so one
    // confirm cannot send two results.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_alert_dialog_fragment_right_text, "field 'scoreAlertDialogFragmentRightText' and method 'onClick'");
    target.scoreAlertDialogFragmentRightText = Utils.castView(view, R.id.score_alert_dialog_fragment_right_text, "field 'scoreAlertDialogFragmentRightText'", Button.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.commonHeadDialogLayoutImage = Utils.findRequiredViewAsType(source, R.id.common_head_dialog_layout_image, "field 'commonHeadDialogLayoutImage'", CircularImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreAlertDialogFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreAlertDialogFragmentRatingBar = null;
    target.scoreAlertDialogFragmentEdit = null;
    target.scoreAlertDialogFragmentLeftText = null;
    target.scoreAlertDialogFragmentRightText = null;
    target.commonHeadDialogLayoutImage = null;

    // Listeners are detached before the view references are dropped.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
