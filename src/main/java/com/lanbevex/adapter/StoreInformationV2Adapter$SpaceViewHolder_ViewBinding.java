/*
 * Stores the LinearLayout found by id in a Space row into its holder's comSpaceItemLayout field,
 * and nulls it on unbind.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreInformationV2Adapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private StoreInformationV2Adapter.SpaceViewHolder target;

  public StoreInformationV2Adapter$SpaceViewHolder_ViewBinding(StoreInformationV2Adapter.SpaceViewHolder target,
      View source) {
    this.target = target;

    target.comSpaceItemLayout = Utils.findRequiredViewAsType(source, R.id.com_space_item_layout, "field 'comSpaceItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreInformationV2Adapter.SpaceViewHolder target = this.target;
    // Guards against a double release: after the first unbind the reference is null, so a repeat
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comSpaceItemLayout = null;
  }
}
