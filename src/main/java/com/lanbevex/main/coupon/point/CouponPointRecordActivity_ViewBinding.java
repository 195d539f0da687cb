/*
 * Assigns the activity's seven view fields from views found by id under the given root, and clears
 * them again on unbind. The constructor needs the layout already inflated, because every lookup
 * must find a view of the stated type.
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

public class CouponPointRecordActivity_ViewBinding implements Unbinder {
  private CouponPointRecordActivity target;

  public CouponPointRecordActivity_ViewBinding(CouponPointRecordActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the quoted field name
    // goes into that error.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.couponpointRecordPageShareBtn = Utils.findRequiredViewAsType(source, R.id.couponpoint_record_page_share_btn, "field 'couponpointRecordPageShareBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.couponpointRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.couponpoint_record_page_recyclerview, "field 'couponpointRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.couponpointRecordPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.couponpoint_record_page_ptr_frame, "field 'couponpointRecordPagePtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    CouponPointRecordActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.commonTitleTextview = null;
    target.couponpointRecordPageShareBtn = null;
    target.noNetworkLayout = null;
    target.couponpointRecordPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.couponpointRecordPagePtrFrame = null;
  }
}
