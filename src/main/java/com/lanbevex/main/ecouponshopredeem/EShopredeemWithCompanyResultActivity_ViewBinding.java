/*
 * Assigns the activity's four annotated view fields from views looked up by id under a given root
 * view, and nulls them again on unbind.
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

public class EShopredeemWithCompanyResultActivity_ViewBinding implements Unbinder {
    private EShopredeemWithCompanyResultActivity target;

    public EShopredeemWithCompanyResultActivity_ViewBinding(EShopredeemWithCompanyResultActivity target, View source) {
        this.target = target;

        // Each view is required: a missing id or a view of the wrong type fails here, and the
        // quoted field name appears in the error message.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        target.eshopredeemSearchResultPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.eshopredeem_search_result_page_recyclerview, "field 'eshopredeemSearchResultPageRecyclerview'", RecyclerView.class);
        target.eshopredeemSearchResultPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.eshopredeem_search_result_page_ptr_frame, "field 'eshopredeemSearchResultPagePtrFrame'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        EShopredeemWithCompanyResultActivity target = this.target;
        // unbind works once: the target reference is cleared before the fields, so a second call
        // throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.commonTitleTextview = null;
        target.noDataLinearlayout = null;
        target.eshopredeemSearchResultPageRecyclerview = null;
        target.eshopredeemSearchResultPagePtrFrame = null;
    }
}
