/*
 * Gives the spacer row's holder its layout by id and drops it in unbind(). A second unbind()
 * throws IllegalStateException because target is already null.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemORDECFinishAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private EShopRedeemORDECFinishAdapter.SpaceViewHolder target;

  public EShopRedeemORDECFinishAdapter$SpaceViewHolder_ViewBinding(
      EShopRedeemORDECFinishAdapter.SpaceViewHolder target, View source) {
    this.target = target;

    // Fails at row creation if the spacer layout lacks this id.
    target.spaceAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.space_adapter_item_layout, "field 'spaceAdapterItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EShopRedeemORDECFinishAdapter.SpaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spaceAdapterItemLayout = null;
  }
}
