/*
 * Connects a SpaceViewHolder to its row's single LinearLayout, found by resource ID when
 * constructed, and nulls that field along with the held holder when unbound.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemProductInformationAdapterObjectAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private EShopRedeemProductInformationAdapterObjectAdapter.SpaceViewHolder target;

  public EShopRedeemProductInformationAdapterObjectAdapter$SpaceViewHolder_ViewBinding(EShopRedeemProductInformationAdapterObjectAdapter.SpaceViewHolder target,
      View source) {
    this.target = target;

    // The lookup is required: a row without this ID, or with a view other than a LinearLayout
    // there, throws.
    target.spaceAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.space_adapter_item_layout, "field 'spaceAdapterItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EShopRedeemProductInformationAdapterObjectAdapter.SpaceViewHolder target = this.target;
    // Only the first unbind succeeds, because target is null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spaceAdapterItemLayout = null;
  }
}
