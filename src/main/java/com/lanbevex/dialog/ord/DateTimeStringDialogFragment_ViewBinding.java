/*
 * Connects DateTimeStringDialogFragment's two ComNumberPicker wheels and its Cancel and Enter
 * buttons to the views with the matching ids in a root view. Both buttons send their clicks to the
 * fragment's onViewClicked. The button views are kept so that unbind can remove their listeners
 * along with the fields.
 */
package com.lanbevex.dialog.ord;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.ComNumberPicker;

public class DateTimeStringDialogFragment_ViewBinding implements Unbinder {

  private DateTimeStringDialogFragment target;

  /**
   * These references let unbind detach the click listeners even after the fragment's own fields
   * have been nulled.
   */
  private View cancelBtnView;

  private View enterBtnView;

  public DateTimeStringDialogFragment_ViewBinding(final DateTimeStringDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.datetimestringViewDate = Utils
        .findRequiredViewAsType(source, R.id.datetimestring_view_date, "field 'datetimestringViewDate'", ComNumberPicker.class);
    target.datetimestringViewTime = Utils
        .findRequiredViewAsType(source, R.id.datetimestring_view_time, "field 'datetimestringViewTime'", ComNumberPicker.class);
    view = Utils.findRequiredView(source, R.id.datetimestring_view_cancel_btn, "field 'datetimestringViewCancelBtn' and method 'onViewClicked'");
    target.datetimestringViewCancelBtn = Utils.castView(view, R.id.datetimestring_view_cancel_btn, "field 'datetimestringViewCancelBtn'", Button.class);
    cancelBtnView = view;
    // DebouncingOnClickListener drops a rapid repeat click. This helps keep a double tap on Enter
    // from sending the result twice. onViewClicked tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.datetimestring_view_enter_btn, "field 'datetimestringViewEnterBtn' and method 'onViewClicked'");
    target.datetimestringViewEnterBtn = Utils.castView(view, R.id.datetimestring_view_enter_btn, "field 'datetimestringViewEnterBtn'", Button.class);
    enterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DateTimeStringDialogFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.datetimestringViewDate = null;
    target.datetimestringViewTime = null;
    target.datetimestringViewCancelBtn = null;
    target.datetimestringViewEnterBtn = null;

    // Removing the listeners stops a released view from calling back into the fragment after
    // unbind.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    enterBtnView.setOnClickListener(null);
    enterBtnView = null;
  }
}
