/*
 * Binds the fragment's four view fields to views looked up by id in the inflated layout, and sets
 * them back to null on unbind. Each lookup must find a view of the right type, or Butter Knife's
 * Utils throws with the quoted field name in its message.
 */
package com.lanbevex.main.coupon.stamp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CouponStampNoUseFragment_ViewBinding implements Unbinder {

    private CouponStampNoUseFragment fragment;

    public CouponStampNoUseFragment_ViewBinding(CouponStampNoUseFragment fragment, View source) {

        this.fragment = fragment;
        fragment.couponStampNouseFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_nouse_fragment_recyclerview, "field 'couponStampNouseFragmentRecyclerview'", RecyclerView.class);
        fragment.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        fragment.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        fragment.couponStampNouseFragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_nouse_fragment_ptr_frame, "field 'couponStampNouseFragmentPtrFrame'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {

        CouponStampNoUseFragment target = this.fragment;
        // A second unbind throws, because the first one sets the fragment reference to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.fragment = null;
        // After this the fragment's view fields are null, so any callback that reaches them later
        // sees null.
        target.couponStampNouseFragmentRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.couponStampNouseFragmentPtrFrame = null;
    }
}
