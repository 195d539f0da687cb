/*
 * Binds the one title text view of a section header row to its TitleViewHolder and nulls it on
 * unbind.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectDiscountCouponAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private SelectDiscountCouponAdapter.TitleViewHolder target;

  public SelectDiscountCouponAdapter$TitleViewHolder_ViewBinding(
      SelectDiscountCouponAdapter.TitleViewHolder target, View source) {
    // The required lookup throws with the quoted field name if the row has no view with this id.
    this.target = target;

    target.selectDiscountcouponAdapterItemTitleText = Utils.findRequiredViewAsType(source, R.id.selectdiscountcoupon_adapter_item_title_text, "field 'selectDiscountcouponAdapterItemTitleText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Releasing twice throws, because target is nulled on the first call.
    SelectDiscountCouponAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDiscountcouponAdapterItemTitleText = null;
  }
}
