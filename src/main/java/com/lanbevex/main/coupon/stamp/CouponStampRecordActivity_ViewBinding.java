/*
 * Connects the activity's layout views to its annotated fields. The constructor looks up each view
 * by ID in source, checks its type and assigns it to the matching field; unbind later sets the
 * same fields to null. Each binder can be unbound only once.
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

public class CouponStampRecordActivity_ViewBinding implements Unbinder {
    private CouponStampRecordActivity target;

    public CouponStampRecordActivity_ViewBinding(CouponStampRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description when the ID is missing
        // from source or the view has another type, so a layout mismatch shows up at bind time.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.couponstampRecordPageShareBtn = Utils.findRequiredViewAsType(source, R.id.couponstamp_record_page_share_btn, "field 'couponstampRecordPageShareBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.couponstampRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.couponstamp_record_page_recyclerview, "field 'couponstampRecordPageRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        target.couponstampRecordPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.couponstamp_record_page_ptr_frame, "field 'couponstampRecordPagePtrFrame'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        CouponStampRecordActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so this binder keeps no reference to the activity
        // afterwards.
        this.target = null;

        target.commonTitleTextview = null;
        target.couponstampRecordPageShareBtn = null;
        target.noNetworkLayout = null;
        target.couponstampRecordPageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.couponstampRecordPagePtrFrame = null;
    }
}
