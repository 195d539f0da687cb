/*
 * Attaches the image and title views of a reservation row to its view holder's fields, looking
 * each one up by id in the row view, and clears them again on unbind.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreInformationV2Adapter$ReserveViewHolder_ViewBinding implements Unbinder {
  private StoreInformationV2Adapter.ReserveViewHolder target;

  public StoreInformationV2Adapter$ReserveViewHolder_ViewBinding(StoreInformationV2Adapter.ReserveViewHolder target, View source) {
    this.target = target;

    target.comStoreInfoReserveItemImage = Utils.findRequiredViewAsType(source, R.id.com_storeInfo_reserve_item_image, "field 'comStoreInfoReserveItemImage'", ImageView.class);
    target.comStoreInfoReserveItemTitle = Utils.findRequiredViewAsType(source, R.id.com_storeInfo_reserve_item_title, "field 'comStoreInfoReserveItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreInformationV2Adapter.ReserveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is nulled before the fields are cleared, so a second unbind call hits
    // the check above and throws instead of running again.
    this.target = null;

    target.comStoreInfoReserveItemImage = null;
    target.comStoreInfoReserveItemTitle = null;
  }
}
