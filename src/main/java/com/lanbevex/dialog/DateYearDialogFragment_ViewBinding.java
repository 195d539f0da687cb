/*
 * Binds DateYearDialogFragment's year spinner and two buttons by id under source, and sends clicks
 * on either button to onViewClicked through debounced listeners. unbind clears the three fields
 * and detaches both listeners, and it may run only once.
 */
package com.lanbevex.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class DateYearDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DateYearDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View cancelBtnView;

  private View enterBtnView;

  public DateYearDialogFragment_ViewBinding(final DateYearDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is not a NumberPicker, so a layout mismatch fails
    // at bind time.
    target.dateyearViewYearPicker = Utils.findRequiredViewAsType(source, R.id.dateyear_view_year_picker, "field 'dateyearViewYearPicker'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.dateyear_view_cancel_btn, "field 'dateyearViewCancelBtn' and method 'onViewClicked'");
    target.dateyearViewCancelBtn = Utils.castView(view, R.id.dateyear_view_cancel_btn, "field 'dateyearViewCancelBtn'", Button.class);
    cancelBtnView = view;
    // Debounced, so a quick double tap on a button calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dateyear_view_enter_btn, "field 'dateyearViewEnterBtn' and method 'onViewClicked'");
    target.dateyearViewEnterBtn = Utils.castView(view, R.id.dateyear_view_enter_btn, "field 'dateyearViewEnterBtn'", Button.class);
    enterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DateYearDialogFragment target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateyearViewYearPicker = null;
    target.dateyearViewCancelBtn = null;
    target.dateyearViewEnterBtn = null;

    // Removing the listeners drops their reference to the fragment.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    enterBtnView.setOnClickListener(null);
    enterBtnView = null;
  }
}
