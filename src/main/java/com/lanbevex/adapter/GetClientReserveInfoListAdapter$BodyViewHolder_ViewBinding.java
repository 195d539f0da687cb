/*
 * Connects a reservation-row holder of the reservation list adapter to the views of its row
 * layout, and later disconnects them. The constructor looks up eleven views by resource id inside
 * the given row view and stores each one in the matching holder field. unbind clears those fields
 * again. Construction comes first, and unbind works only once per instance because the first call
 * drops the held target.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class GetClientReserveInfoListAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. The constructor sets it and unbind sets it to null, and
   * that null is how unbind knows it already ran.
   */
  private GetClientReserveInfoListAdapter.BodyViewHolder target;

  /**
   * Every lookup goes through findRequiredViewAsType, which throws IllegalStateException naming
   * the field if the id is absent from source or the view has another class. A row layout missing
   * any of these ids therefore fails at holder creation, not later in onBindViewHolder.
   */
  public GetClientReserveInfoListAdapter$BodyViewHolder_ViewBinding(GetClientReserveInfoListAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    target.getClientReserveInfoListAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.get_client_reserve_info_list_adapter_item_image, "field 'getClientReserveInfoListAdapterItemImage'", CircularImageView.class);
    target.getClientReserveInfoListAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.get_client_reserve_info_list_adapter_item_company, "field 'getClientReserveInfoListAdapterItemCompany'", TextView.class);
    target.getClientReserveInfoListAdapterItemStatusname = Utils.findRequiredViewAsType(source, R.id.get_client_reserve_info_list_adapter_item_statusname, "field 'getClientReserveInfoListAdapterItemStatusname'", TextView.class);
    target.getClientReserveInfoListAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.get_client_reserve_info_list_adapter_item_date, "field 'getClientReserveInfoListAdapterItemDate'", TextView.class);
    target.getClientReserveInfoListAdapterItemTime = Utils.findRequiredViewAsType(source, R.id.get_client_reserve_info_list_adapter_item_time, "field 'getClientReserveInfoListAdapterItemTime'", TextView.class);
    target.getClientReserveInfoListAdapterItemSeats = Utils.findRequiredViewAsType(source, R.id.get_client_reserve_info_list_adapter_item_seats, "field 'getClientReserveInfoListAdapterItemSeats'", TextView.class);
    target.getClientReserveInfoListAdapterItemNumber = Utils.findRequiredViewAsType(source, R.id.get_client_reserve_info_list_adapter_item_number, "field 'getClientReserveInfoListAdapterItemNumber'", TextView.class);
    target.getClientReserveInfoListAdapterItemNote = Utils.findRequiredViewAsType(source, R.id.get_client_reserve_info_list_adapter_item_note, "field 'getClientReserveInfoListAdapterItemNote'", TextView.class);
    // The adapter fills this nested list with menu items, so the row layout must declare this id
    // as a RecyclerView.
    target.getClientReserveInfoListAdapterItemMenuRecyclerview = Utils.findRequiredViewAsType(source, R.id.get_client_reserve_info_list_adapter_item_menu_recyclerview, "field 'getClientReserveInfoListAdapterItemMenuRecyclerview'", RecyclerView.class);
    target.getClientReserveInfoListAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.get_client_reserve_info_list_adapter_item_linearlayout, "field 'getClientReserveInfoListAdapterItemLinearlayout'", LinearLayout.class);
    target.getClientReserveInfoListAdapterItemSwipeCancel = Utils.findRequiredViewAsType(source, R.id.get_client_reserve_info_list_adapter_item_swipe_cancel, "field 'getClientReserveInfoListAdapterItemSwipeCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local so this.target can be cleared before the fields are nulled. A
    // second unbind then finds null and throws.
    GetClientReserveInfoListAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row's views, and any read of them
    // afterwards yields null.
    target.getClientReserveInfoListAdapterItemImage = null;
    target.getClientReserveInfoListAdapterItemCompany = null;
    target.getClientReserveInfoListAdapterItemStatusname = null;
    target.getClientReserveInfoListAdapterItemDate = null;
    target.getClientReserveInfoListAdapterItemTime = null;
    target.getClientReserveInfoListAdapterItemSeats = null;
    target.getClientReserveInfoListAdapterItemNumber = null;
    target.getClientReserveInfoListAdapterItemNote = null;
    target.getClientReserveInfoListAdapterItemMenuRecyclerview = null;
    target.getClientReserveInfoListAdapterItemLinearlayout = null;
    target.getClientReserveInfoListAdapterItemSwipeCancel = null;
  }
}
