/*
 * Sets the space-line row's single LinearLayout field from the row View by id and clears it in
 * unbind; ButterKnife.bind in SpaceLineViewHolder creates it.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ClientORDECProductInfoAdapter$SpaceLineViewHolder_ViewBinding implements Unbinder {
  private ClientORDECProductInfoAdapter.SpaceLineViewHolder target;

  public ClientORDECProductInfoAdapter$SpaceLineViewHolder_ViewBinding(
      ClientORDECProductInfoAdapter.SpaceLineViewHolder target, View source) {
    this.target = target;

    target.spaceLineAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.space_line_adapter_item_layout, "field 'spaceLineAdapterItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClientORDECProductInfoAdapter.SpaceLineViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spaceLineAdapterItemLayout = null;
  }
}
