/*
 * Binds the one text view of the "show more messages" row holder, which the adapter fills with a
 * message count, and clears it on unbind. A second unbind throws IllegalStateException because the
 * first one drops the target.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class GetClientReserveInfoListAdapter$ShowMSGViewHolder_ViewBinding implements Unbinder {
  private GetClientReserveInfoListAdapter.ShowMSGViewHolder target;

  public GetClientReserveInfoListAdapter$ShowMSGViewHolder_ViewBinding(GetClientReserveInfoListAdapter.ShowMSGViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if this id is missing or its view is not a TextView.
    target.reserveListFragmentAdapterShowmsgItemText = Utils.findRequiredViewAsType(source, R.id.reserve_list_fragment_adapter_showmsg_item_text, "field 'reserveListFragmentAdapterShowmsgItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    GetClientReserveInfoListAdapter.ShowMSGViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveListFragmentAdapterShowmsgItemText = null;
  }
}
