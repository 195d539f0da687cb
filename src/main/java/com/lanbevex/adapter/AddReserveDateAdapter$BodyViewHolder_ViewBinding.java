/*
 * Finds the date text and container layout of a date body row by id and stores them in the holder,
 * then nulls them on unbind. Unbind nulls its own target before the fields, so a repeated call
 * throws rather than running again.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddReserveDateAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private AddReserveDateAdapter.BodyViewHolder target;

  public AddReserveDateAdapter$BodyViewHolder_ViewBinding(AddReserveDateAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw with the quoted field text.
    target.addReserveDateAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.add_reserve_date_adapter_item_date, "field 'addReserveDateAdapterItemDate'", TextView.class);
    target.addReserveDateAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_reserve_date_adapter_item_linearlayout, "field 'addReserveDateAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddReserveDateAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addReserveDateAdapterItemDate = null;
    target.addReserveDateAdapterItemLinearlayout = null;
  }
}
