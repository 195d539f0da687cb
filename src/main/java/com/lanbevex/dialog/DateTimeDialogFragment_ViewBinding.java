/*
 * Binds DateTimeDialogFragment's views for ButterKnife. The constructor finds the two pickers and
 * two buttons under source by id, stores them in the fragment's fields and routes clicks on both
 * buttons to onViewClicked. unbind undoes all of this once.
 */
package com.lanbevex.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class DateTimeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private DateTimeDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View cancelBtnView;

  private View enterBtnView;

  public DateTimeDialogFragment_ViewBinding(final DateTimeDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout or the view has another type, so a layout
    // change fails at bind time.
    target.datetimeViewDatePicker = Utils.findRequiredViewAsType(source, R.id.datetime_view_datePicker, "field 'datetimeViewDatePicker'", DatePicker.class);
    target.datetimeViewTimePicker = Utils.findRequiredViewAsType(source, R.id.datetime_view_timePicker, "field 'datetimeViewTimePicker'", TimePicker.class);
    view = Utils.findRequiredView(source, R.id.datetime_view_cancel_btn, "field 'datetimeViewCancelBtn' and method 'onViewClicked'");
    target.datetimeViewCancelBtn = Utils.castView(view, R.id.datetime_view_cancel_btn, "field 'datetimeViewCancelBtn'", Button.class);
    cancelBtnView = view;
    // Clicks are debounced, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.datetime_view_enter_btn, "field 'datetimeViewEnterBtn' and method 'onViewClicked'");
    target.datetimeViewEnterBtn = Utils.castView(view, R.id.datetime_view_enter_btn, "field 'datetimeViewEnterBtn'", Button.class);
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
    DateTimeDialogFragment target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datetimeViewDatePicker = null;
    target.datetimeViewTimePicker = null;
    target.datetimeViewCancelBtn = null;
    target.datetimeViewEnterBtn = null;

    // Removing the listeners drops their reference to the fragment.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    enterBtnView.setOnClickListener(null);
    enterBtnView = null;
  }
}
