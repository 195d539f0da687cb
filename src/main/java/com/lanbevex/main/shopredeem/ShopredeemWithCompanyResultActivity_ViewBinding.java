/*
 * Connects the activity's @BindView fields to the views in its layout. The constructor looks up
 * each view by ID and casts it into its field, and unbind sets those fields back to null.
 * ButterKnife.bind in the activity finds this class by its name.
 */
package com.lanbevex.main.shopredeem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ShopredeemWithCompanyResultActivity_ViewBinding implements Unbinder {
    private ShopredeemWithCompanyResultActivity target;

    public ShopredeemWithCompanyResultActivity_ViewBinding(ShopredeemWithCompanyResultActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or of another type, and the quoted
        // field name appears in that error message.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.shopredeemCompanySearchResultPageShareBtn = Utils.findRequiredViewAsType(source, R.id.shopredeem_company_search_result_page_share_btn, "field 'shopredeemCompanySearchResultPageShareBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.shopredeemCompanySearchResultPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.shopredeem_company_search_result_page_recyclerview, "field 'shopredeemCompanySearchResultPageRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text_, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        target.shopredeemCompanySearchResultPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.shopredeem_company_search_result_page_ptr_frame, "field 'shopredeemCompanySearchResultPagePtrFrame'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        ShopredeemWithCompanyResultActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.shopredeemCompanySearchResultPageShareBtn = null;
        target.noNetworkLayout = null;
        target.shopredeemCompanySearchResultPageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.shopredeemCompanySearchResultPagePtrFrame = null;
    }
}
