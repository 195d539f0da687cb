/*
 * Sets the space row holder's one LinearLayout field by resource id when ButterKnife.bind runs in
 * SpaceViewHolder, and nulls it in unbind.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ClientORDECProductInfoAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private ClientORDECProductInfoAdapter.SpaceViewHolder target;

  public ClientORDECProductInfoAdapter$SpaceViewHolder_ViewBinding(
      ClientORDECProductInfoAdapter.SpaceViewHolder target, View source) {
    this.target = target;

    target.spaceAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.space_adapter_item_layout, "field 'spaceAdapterItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClientORDECProductInfoAdapter.SpaceViewHolder target = this.target;
    // Throws on a second unbind, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spaceAdapterItemLayout = null;
  }
}
