/*
 * Binds the four views of CouponPointExpiredFragment's layout into the fragment's fields, and
 * unbind clears them again. No click listeners are attached, so unbind only nulls fields, and it
 * throws on a second call.
 */
package com.lanbevex.main.coupon.point;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CouponPointExpiredFragment_ViewBinding implements Unbinder {
    private CouponPointExpiredFragment target;

    /**
     * Each lookup is required and type-checked, so a layout that lacks one of these ids or has
     * another view type there fails at this point.
     */
    public CouponPointExpiredFragment_ViewBinding(CouponPointExpiredFragment target, View source) {
        this.target = target;

        target.couponPointExpiredFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_point_expired_fragment_recyclerview, "field 'couponPointExpiredFragmentRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        target.couponPointExpiredFragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.coupon_point_expired_fragment_ptr_frame, "field 'couponPointExpiredFragmentPtrFrame'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        CouponPointExpiredFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first so that a repeated call is detected; nulling the fields then
        // drops the fragment's references to this view tree.
        this.target = null;

        target.couponPointExpiredFragmentRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.couponPointExpiredFragmentPtrFrame = null;
    }
}
