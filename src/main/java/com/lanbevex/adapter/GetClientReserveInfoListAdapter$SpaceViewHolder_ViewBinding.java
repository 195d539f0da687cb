/*
 * Binds the spacer row holder's layout view and clears it on unbind. The adapter puts no data into
 * this row, so the binding only resolves the view. Calling unbind twice throws
 * IllegalStateException.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class GetClientReserveInfoListAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private GetClientReserveInfoListAdapter.SpaceViewHolder target;

  public GetClientReserveInfoListAdapter$SpaceViewHolder_ViewBinding(GetClientReserveInfoListAdapter.SpaceViewHolder target,
      View source) {
    this.target = target;

    // Fails with IllegalStateException if the spacer layout id is absent or is not a LinearLayout.
    target.layoutSpaceItemLayout = Utils.findRequiredViewAsType(source, R.id.layout_space_item_layout, "field 'layoutSpaceItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GetClientReserveInfoListAdapter.SpaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSpaceItemLayout = null;
  }
}
