/*
 * Attaches the icon and phone-number views of a phone row to its view holder's fields when
 * constructed, and detaches them on unbind. The constructor fills the fields from the row view,
 * and unbind may run only once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreInformationV2Adapter$PhoneViewHolder_ViewBinding implements Unbinder {
  private StoreInformationV2Adapter.PhoneViewHolder target;

  public StoreInformationV2Adapter$PhoneViewHolder_ViewBinding(StoreInformationV2Adapter.PhoneViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is not an ImageView; the quoted text
    // names the field in that error.
    target.comStoreInfoPhoneItemIcon = Utils.findRequiredViewAsType(source, R.id.com_storeInfo_phone_item_icon, "field 'comStoreInfoPhoneItemIcon'", ImageView.class);
    target.comStoreInfoPhoneItemPhone = Utils.findRequiredViewAsType(source, R.id.com_storeInfo_phone_item_phone, "field 'comStoreInfoPhoneItemPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreInformationV2Adapter.PhoneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comStoreInfoPhoneItemIcon = null;
    target.comStoreInfoPhoneItemPhone = null;
  }
}
