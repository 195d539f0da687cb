/*
 * Looks up the text and the container layout of a children body row by id and stores them in the
 * holder, then nulls them on unbind. Unbind clears its own target first, so a second call finds
 * null and throws instead of acting twice.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddReserveChildrenAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private AddReserveChildrenAdapter.BodyViewHolder target;

  public AddReserveChildrenAdapter$BodyViewHolder_ViewBinding(AddReserveChildrenAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field text if the row has no view with that id or the
    // view is of another type.
    target.addReserveDateAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.add_reserve_date_adapter_item_date, "field 'addReserveDateAdapterItemDate'", TextView.class);
    target.addReserveDateAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_reserve_date_adapter_item_linearlayout, "field 'addReserveDateAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddReserveChildrenAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addReserveDateAdapterItemDate = null;
    target.addReserveDateAdapterItemLinearlayout = null;
  }
}
