/*
 * Looks up the date text and the container layout of an adults body row by id and stores them in
 * the holder, then drops them again on unbind. Unbind works only once: it nulls its own target
 * first, so a second call finds null and throws.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddReserveAdultsAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private AddReserveAdultsAdapter.BodyViewHolder target;

  public AddReserveAdultsAdapter$BodyViewHolder_ViewBinding(AddReserveAdultsAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // If the row layout lacks either id, or the view there has another type, the lookup fails here
    // with an exception that carries the quoted field text.
    target.addReserveAdultsAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.add_reserve_adults_adapter_item_date, "field 'addReserveAdultsAdapterItemDate'", TextView.class);
    target.addReserveAdultsAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_reserve_adults_adapter_item_linearlayout, "field 'addReserveAdultsAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddReserveAdultsAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addReserveAdultsAdapterItemDate = null;
    target.addReserveAdultsAdapterItemLinearlayout = null;
  }
}
