/*
 * Binds CouponStampExpiredFragment's four view fields. The constructor looks each one up by ID in
 * the source view and assigns it, and unbind sets them back to null.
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

public class CouponStampExpiredFragment_ViewBinding implements Unbinder {
    private CouponStampExpiredFragment target;

    public CouponStampExpiredFragment_ViewBinding(CouponStampExpiredFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an ID is missing or has another view type, so the
        // layout must contain all four.
        target.couponStampExpiredFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_expired_fragment_recyclerview, "field 'couponStampExpiredFragmentRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        target.couponStampExpiredFragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.coupon_stamp_expired_fragment_ptr_frame, "field 'couponStampExpiredFragmentPtrFrame'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        CouponStampExpiredFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.couponStampExpiredFragmentRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.couponStampExpiredFragmentPtrFrame = null;
    }
}
