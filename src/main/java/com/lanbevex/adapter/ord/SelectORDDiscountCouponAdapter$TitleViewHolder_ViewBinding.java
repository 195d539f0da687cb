/*
 * Binds the one heading text view of the adapter's title-row holder and clears it on unbind.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectORDDiscountCouponAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private SelectORDDiscountCouponAdapter.TitleViewHolder target;

  public SelectORDDiscountCouponAdapter$TitleViewHolder_ViewBinding(
      SelectORDDiscountCouponAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // This is the only view the title row needs. The adapter writes the String payload of a title
    // entry into it.
    target.selectDiscountcouponAdapterItemTitleText = Utils.findRequiredViewAsType(source, R.id.select_discountcoupon_adapter_item_title_text, "field 'selectDiscountcouponAdapterItemTitleText'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectORDDiscountCouponAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDiscountcouponAdapterItemTitleText = null;
  }
}
