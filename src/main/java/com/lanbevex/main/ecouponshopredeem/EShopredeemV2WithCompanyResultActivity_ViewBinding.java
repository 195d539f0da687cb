/*
 * Connects the result activity's six bound view fields to its layout. The constructor looks up
 * each id inside the given root view and stores the view in the matching field, and unbind sets
 * those fields back to null.
 */
package com.lanbevex.main.ecouponshopredeem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class EShopredeemV2WithCompanyResultActivity_ViewBinding implements Unbinder {
  private EShopredeemV2WithCompanyResultActivity target;

  public EShopredeemV2WithCompanyResultActivity_ViewBinding(
      EShopredeemV2WithCompanyResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type; the quoted field name goes into the error message. Binding therefore fails at once
    // rather than leaving a null field.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.eshopredeemv2SearchResultPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.eshopredeemv2_search_result_page_recyclerview, "field 'eshopredeemv2SearchResultPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.eshopredeemv2SearchResultPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.eshopredeemv2_search_result_page_ptr_frame, "field 'eshopredeemv2SearchResultPagePtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    EShopredeemV2WithCompanyResultActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call. It is cleared before
    // the fields are nulled, which is what makes a repeated call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.noNetworkLayout = null;
    target.eshopredeemv2SearchResultPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.eshopredeemv2SearchResultPagePtrFrame = null;
  }
}
