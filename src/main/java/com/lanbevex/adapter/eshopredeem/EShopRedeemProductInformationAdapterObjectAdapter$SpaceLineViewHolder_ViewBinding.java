/*
 * Connects a SpaceLineViewHolder to the single LinearLayout of its row, looked up by resource ID
 * at construction, and clears that field and the held holder on unbind.
 */
package com.lanbevex.adapter.eshopredeem;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemProductInformationAdapterObjectAdapter$SpaceLineViewHolder_ViewBinding implements Unbinder {
  private EShopRedeemProductInformationAdapterObjectAdapter.SpaceLineViewHolder target;

  public EShopRedeemProductInformationAdapterObjectAdapter$SpaceLineViewHolder_ViewBinding(EShopRedeemProductInformationAdapterObjectAdapter.SpaceLineViewHolder target,
      View source) {
    this.target = target;

    // Construction fails if the row lacks this ID or holds something other than a LinearLayout
    // there.
    target.spaceLineAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.space_line_adapter_item_layout, "field 'spaceLineAdapterItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EShopRedeemProductInformationAdapterObjectAdapter.SpaceLineViewHolder target = this.target;
    // This check makes unbind a one-time call; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spaceLineAdapterItemLayout = null;
  }
}
