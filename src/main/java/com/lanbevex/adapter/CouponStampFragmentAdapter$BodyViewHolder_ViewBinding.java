/*
 * Ties a stamp cell holder to its row view. The constructor finds the image and text views by id
 * and stores them in the holder's fields, and unbind sets those fields back to null.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponStampFragmentAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private CouponStampFragmentAdapter.BodyViewHolder target;

  public CouponStampFragmentAdapter$BodyViewHolder_ViewBinding(CouponStampFragmentAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // This lookup throws if the id is missing or the view has another type, so the cell layout
    // must keep both views.
    target.couponStampFragmentAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_fragment_adapter_item_image, "field 'couponStampFragmentAdapterItemImage'", ImageView.class);
    target.couponStampFragmentAdapterItemText = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_fragment_adapter_item_text, "field 'couponStampFragmentAdapterItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponStampFragmentAdapter.BodyViewHolder target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponStampFragmentAdapterItemImage = null;
    target.couponStampFragmentAdapterItemText = null;
  }
}
