/*
 * Binds the coupon record fragment's four view fields by resource ID and clears them on unbind.
 * Each lookup is required, so a missing view, or one of another type, throws when the binding is
 * built, with the field named in the message.
 */
package com.lanbevex.main.ecouponshopredeem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Holds the fragment only between construction and unbind.
 */
public class EShopRedeemV2CouponRecordFragment_ViewBinding implements Unbinder {
  private EShopRedeemV2CouponRecordFragment target;

  public EShopRedeemV2CouponRecordFragment_ViewBinding(EShopRedeemV2CouponRecordFragment target,
      View source) {
    this.target = target;

    target.eshopredeemv2CouponrecordFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.eshopredeemv2_couponrecord_fragment_recyclerview, "field 'eshopredeemv2CouponrecordFragmentRecyclerview'", SwipeRecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.eshopredeemv2CouponrecordFragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.eshopredeemv2_couponrecord_fragment_ptr_frame, "field 'eshopredeemv2CouponrecordFragmentPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    EShopRedeemV2CouponRecordFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eshopredeemv2CouponrecordFragmentRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.eshopredeemv2CouponrecordFragmentPtrFrame = null;
  }
}
