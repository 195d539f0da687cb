/*
 * Connects the four text fields of EShopRedeemRecordInfoAdapter.BodyViewHolder to the views of a
 * detail row, and clears them on unbind. ButterKnife.bind, called in the holder's constructor,
 * finds this class by name and runs its constructor.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class EShopRedeemRecordInfoAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which marks the bindings as released.
   */
  private EShopRedeemRecordInfoAdapter.BodyViewHolder target;

  @UiThread
  public EShopRedeemRecordInfoAdapter$BodyViewHolder_ViewBinding(EShopRedeemRecordInfoAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout lacks the id or the view is
    // not a TextView.
    target.eshopRedeemRecordInfoAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_record_info_adapter_item_title, "field 'eshopRedeemRecordInfoAdapterItemTitle'", TextView.class);
    target.eshopRedeemRecordInfoAdapterItemContant = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_record_info_adapter_item_contant, "field 'eshopRedeemRecordInfoAdapterItemContant'", TextView.class);
    target.eshopRedeemRecordInfoAdapterItemStatusdec = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_record_info_adapter_item_statusdec, "field 'eshopRedeemRecordInfoAdapterItemStatusdec'", TextView.class);
    target.eshopRedeemRecordInfoAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_record_info_adapter_item_date, "field 'eshopRedeemRecordInfoAdapterItemDate'", TextView.class);
  }

  @Override
  public void unbind() {
    EShopRedeemRecordInfoAdapter.BodyViewHolder target = this.target;
    // A second unbind finds target already null and throws here, because target is cleared before
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eshopRedeemRecordInfoAdapterItemTitle = null;
    target.eshopRedeemRecordInfoAdapterItemContant = null;
    target.eshopRedeemRecordInfoAdapterItemStatusdec = null;
    target.eshopRedeemRecordInfoAdapterItemDate = null;
  }
}
