/*
 * Looks up the LinearLayout of a SpaceLine row by id and stores it in the holder's field, then
 * releases it on unbind so the holder stops referencing the view.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreInformationV2Adapter$SpaceLineViewHolder_ViewBinding implements Unbinder {
  private StoreInformationV2Adapter.SpaceLineViewHolder target;

  public StoreInformationV2Adapter$SpaceLineViewHolder_ViewBinding(StoreInformationV2Adapter.SpaceLineViewHolder target,
      View source) {
    this.target = target;

    target.spaceLineAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.space_line_adapter_item_layout, "field 'spaceLineAdapterItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreInformationV2Adapter.SpaceLineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder reference first makes any later unbind throw rather than touch the
    // holder again.
    this.target = null;

    target.spaceLineAdapterItemLayout = null;
  }
}
