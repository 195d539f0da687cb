/*
 * Links CouponRecordActivity's view fields to the views under the given root by ID and clears them
 * again on unbind. Each lookup is required, so a missing ID or a view of the wrong type fails at
 * bind time with a message that names the field.
 */
package com.lanbevex.main.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CouponRecordActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. Null means the bindings were already cleared.
     */
    private CouponRecordActivity target;

    public CouponRecordActivity_ViewBinding(CouponRecordActivity target, View source) {
        this.target = target;

        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.couponRecordPageShareBtn = Utils.findRequiredViewAsType(source, R.id.coupon_record_page_share_btn, "field 'couponRecordPageShareBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.couponRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_record_page_recyclerview, "field 'couponRecordPageRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        target.couponRecordPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.coupon_record_page_ptr_frame, "field 'couponRecordPagePtrFrame'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        CouponRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a second unbind throws
        // instead of running again.
        this.target = null;

        target.commonTitleTextview = null;
        target.couponRecordPageShareBtn = null;
        target.noNetworkLayout = null;
        target.couponRecordPageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.couponRecordPagePtrFrame = null;
    }
}
