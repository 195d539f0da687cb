/*
 * Binds the views of ShopredeemSearchResultActivity to its fields: the result list, a
 * pull-to-refresh frame, the empty and no-network layouts, a header and a common search layout.
 * Three views (the city name image, the search box and the cancel text) also forward clicks to the
 * activity's single onViewClicked through debouncing listeners. They are kept here so unbind can
 * remove those listeners. unbind may run only once: it nulls every bound field and click view, and
 * a second call throws IllegalStateException.
 */
package com.lanbevex.main.shopredeem;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ShopredeemSearchResultActivity_ViewBinding implements Unbinder {
    private ShopredeemSearchResultActivity target;
    /**
     * The three clickable views, held only so unbind can clear their listeners.
     */
    private View cityNameView;
    private View searchView;
    private View cancelView;

    public ShopredeemSearchResultActivity_ViewBinding(ShopredeemSearchResultActivity target, View source) {
        this.target = target;
        target.shopredeemSearchResultPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.shopredeem_search_result_page_recyclerview, "field 'shopredeemSearchResultPageRecyclerview'", RecyclerView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        target.shopredeemSearchResultPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.shopredeem_search_result_page_ptr_frame, "field 'shopredeemSearchResultPagePtrFrame'", PtrClassicFrameLayout.class);
        // Fetched as a plain View so it can hold the listener. castView then checks that it is an
        // ImageView before assigning the field, and a different type throws IllegalStateException.
        View view = Utils.findRequiredView(source, R.id.shopredeem_search_result_page_city_name, "field 'shopredeemSearchResultPageCityName' and method 'onViewClicked'");
        target.shopredeemSearchResultPageCityName = Utils.castView(view, R.id.shopredeem_search_result_page_city_name, "field 'shopredeemSearchResultPageCityName'", ImageView.class);
        this.cityNameView = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view so one handler serves all three views. The captured
                // target is the constructor parameter, so only removing the listener drops that
                // reference.
                target.onViewClicked(clickedView);
            }
        });
        // The search box is an EditText but is bound for clicks, so a tap on it reaches
        // onViewClicked like the buttons.
        View view2 = Utils.findRequiredView(source, R.id.shopredeem_search_result_page_search_btn, "field 'shopredeemSearchResultPageSearchBtn' and method 'onViewClicked'");
        target.shopredeemSearchResultPageSearchBtn = Utils.castView(view2, R.id.shopredeem_search_result_page_search_btn, "field 'shopredeemSearchResultPageSearchBtn'", EditText.class);
        this.searchView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Cancel follows the same pattern with a TextView.
        View view3 = Utils.findRequiredView(source, R.id.shopredeem_search_result_page_cancel_btn, "field 'shopredeemSearchResultPageCancelBtn' and method 'onViewClicked'");
        target.shopredeemSearchResultPageCancelBtn = Utils.castView(view3, R.id.shopredeem_search_result_page_cancel_btn, "field 'shopredeemSearchResultPageCancelBtn'", TextView.class);
        this.cancelView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remaining views are looked up without listeners; each must exist in source with the
        // stated type.
        target.shopredeemSearchResultPageHeaderLayout = Utils.findRequiredViewAsType(source, R.id.shopredeem_search_result_page_header_layout, "field 'shopredeemSearchResultPageHeaderLayout'", LinearLayout.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
        target.commonSearchLayoutLinearlayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
        target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads target once and clears the field before the rest, so a repeated call throws below.
        ShopredeemSearchResultActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.shopredeemSearchResultPageRecyclerview = null;
            target.noDataLinearlayout = null;
            target.shopredeemSearchResultPagePtrFrame = null;
            target.shopredeemSearchResultPageCityName = null;
            target.shopredeemSearchResultPageSearchBtn = null;
            target.shopredeemSearchResultPageCancelBtn = null;
            target.shopredeemSearchResultPageHeaderLayout = null;
            target.noNetworkLayout = null;
            target.noDataLayoutText = null;
            target.commonSearchLayoutRecyclerview = null;
            target.commonSearchLayoutLinearlayout = null;
            target.commonSearchLayoutLayout = null;
            // Listeners are detached so the views no longer call into the activity after unbind.
            this.cityNameView.setOnClickListener(null);
            this.cityNameView = null;
            this.searchView.setOnClickListener(null);
            this.searchView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
