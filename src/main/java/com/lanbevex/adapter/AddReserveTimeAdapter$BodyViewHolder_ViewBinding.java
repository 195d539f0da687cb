/*
 * Binds the four views of a reservation time cell into an AddReserveTimeAdapter.BodyViewHolder and
 * releases them again. The constructor finds each view by its id under the inflated item view and
 * stores it in the holder field of the same name. unbind nulls those fields and works once only: a
 * second call finds target already null and throws IllegalStateException.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class AddReserveTimeAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private AddReserveTimeAdapter.BodyViewHolder target;

  public AddReserveTimeAdapter$BodyViewHolder_ViewBinding(AddReserveTimeAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when an id is missing under source
    // or the view is not of the given class. The item layout must therefore define all four ids.
    target.addReserveTimeAdapterItemStime = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_adapter_item_stime, "field 'addReserveTimeAdapterItemStime'", TextView.class);
    target.addReserveTimeAdapterItemDash = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_adapter_item_dash, "field 'addReserveTimeAdapterItemDash'", TextView.class);
    target.addReserveTimeAdapterItemEtime = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_adapter_item_etime, "field 'addReserveTimeAdapterItemEtime'", TextView.class);
    target.addReserveTimeAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_adapter_item_linearlayout, "field 'addReserveTimeAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddReserveTimeAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call stops at the null check above.
    this.target = null;

    target.addReserveTimeAdapterItemStime = null;
    target.addReserveTimeAdapterItemDash = null;
    target.addReserveTimeAdapterItemEtime = null;
    target.addReserveTimeAdapterItemLinearlayout = null;
  }
}
