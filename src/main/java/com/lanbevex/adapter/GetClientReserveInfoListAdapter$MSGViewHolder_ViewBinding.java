/*
 * Connects a message-row holder to the six views of its row layout and releases them on unbind.
 * The constructor resolves each id within the given row view and assigns it to the holder's field,
 * so onBindViewHolder can then fill the avatar, name, date, content and edit control. unbind nulls
 * those fields and drops the target, so calling it a second time throws.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class GetClientReserveInfoListAdapter$MSGViewHolder_ViewBinding implements Unbinder {
  private GetClientReserveInfoListAdapter.MSGViewHolder target;

  public GetClientReserveInfoListAdapter$MSGViewHolder_ViewBinding(GetClientReserveInfoListAdapter.MSGViewHolder target,
      View source) {
    this.target = target;

    // If any id is missing from source or names a view of another class, findRequiredViewAsType
    // throws IllegalStateException with the quoted field name in its message.
    target.reserveListFragmentAdapterMsgItemImage = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_image, "field 'reserveListFragmentAdapterMsgItemImage'", CircularImageView.class);
    target.reserveListFragmentAdapterMsgItemUsername = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_username, "field 'reserveListFragmentAdapterMsgItemUsername'", TextView.class);
    target.reserveListFragmentAdapterMsgItemCreatedate = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_createdate, "field 'reserveListFragmentAdapterMsgItemCreatedate'", TextView.class);
    target.reserveListFragmentAdapterMsgItemContent = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_content, "field 'reserveListFragmentAdapterMsgItemContent'", TextView.class);
    target.reserveListFragmentAdapterMsgItemEdit = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_edit, "field 'reserveListFragmentAdapterMsgItemEdit'", TextView.class);
    // The row layout must contain both the edit text view and its enclosing layout, each under its
    // own id.
    target.reserveListFragmentAdapterMsgItemEditlayout = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_msg_item_edit_layout, "field 'reserveListFragmentAdapterMsgItemEditlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GetClientReserveInfoListAdapter.MSGViewHolder target = this.target;
    // A null target means unbind already ran. The target is cleared before the views are nulled,
    // so this check trips on every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveListFragmentAdapterMsgItemImage = null;
    target.reserveListFragmentAdapterMsgItemUsername = null;
    target.reserveListFragmentAdapterMsgItemCreatedate = null;
    target.reserveListFragmentAdapterMsgItemContent = null;
    target.reserveListFragmentAdapterMsgItemEdit = null;
    target.reserveListFragmentAdapterMsgItemEditlayout = null;
  }
}
