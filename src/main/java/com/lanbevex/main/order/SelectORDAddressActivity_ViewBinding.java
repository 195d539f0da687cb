/*
 * Uses ButterKnife to bind the views of an activity's layout to the activity's fields by resource
 * id, and connects three clickable views to the activity's onViewClicked handler. The constructor
 * runs against the inflated view hierarchy passed as source. unbind reverses both steps: it nulls
 * every field the constructor set and detaches the listeners. unbind works only once, because it
 * clears the stored target, and a second call throws.
 */
package com.lanbevex.main.order;

import com.lanbevex.R;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectORDAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind, so null here means the binding
     * has already been released.
     */
    private SelectORDAddressActivity target;
    /**
     * Kept separately from the target's typed field because unbind nulls the target's fields but
     * still needs these references to remove the listeners.
     */
    private View addBtnView;
    private View nowLocationReloadView;
    private View nowLocationLayoutView;

    /**
     * Each findRequired call fails if the id is absent from source. Its description string names
     * the field and method in that error, so a layout missing any of these ids stops binding here.
     */
    public SelectORDAddressActivity_ViewBinding(final SelectORDAddressActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.selectOrdAddressPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_ord_address_page_recyclerview, "field 'selectOrdAddressPageRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.selectOrdAddressPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.select_ord_address_page_linearlayout, "field 'selectOrdAddressPageLinearlayout'", LinearLayout.class);
        target.selectOrdAddressPageTitleTip = Utils.findRequiredViewAsType(source, R.id.select_ord_address_page_title_tip, "field 'selectOrdAddressPageTitleTip'", TextView.class);
        // Looked up as a plain View first so the one reference can be cast into the typed field
        // and also kept for attaching and later removing the listener.
        view = Utils.findRequiredView(source, R.id.select_ord_address_page_add_btn, "field 'selectOrdAddressPageAddBtn' and method 'onViewClicked'");
        target.selectOrdAddressPageAddBtn = Utils.castView(view, R.id.select_ord_address_page_add_btn, "field 'selectOrdAddressPageAddBtn'", Button.class);
        addBtnView = view;
        // The debouncing listener filters rapid repeated taps before forwarding a click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three clickable views forward to the same handler and pass the clicked view,
                // so the activity must distinguish them by the view's id.
                target.onViewClicked(v);
            }
        });
        target.selectOrdAddressPageNowLocationTitleTip = Utils.findRequiredViewAsType(source, R.id.select_ord_address_page_now_location_title_tip, "field 'selectOrdAddressPageNowLocationTitleTip'", TextView.class);
        target.selectOrdAddressPageNowLocationAddr = Utils.findRequiredViewAsType(source, R.id.select_ord_address_page_now_location_addr, "field 'selectOrdAddressPageNowLocationAddr'", TextView.class);
        target.selectOrdAddressPageNowLocationName = Utils.findRequiredViewAsType(source, R.id.select_ord_address_page_now_location_name, "field 'selectOrdAddressPageNowLocationName'", TextView.class);
        // Wired the same way as the add button, with its own stored reference so unbind can detach
        // it.
        view = Utils.findRequiredView(source, R.id.select_ord_address_page_now_location_reload, "field 'selectOrdAddressPageNowLocationReload' and method 'onViewClicked'");
        target.selectOrdAddressPageNowLocationReload = Utils.castView(view, R.id.select_ord_address_page_now_location_reload, "field 'selectOrdAddressPageNowLocationReload'", TextView.class);
        nowLocationReloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Third and last clickable view, bound with the same find, cast, store and listen
        // sequence.
        view = Utils.findRequiredView(source, R.id.select_ord_address_page_now_location_linearlayout, "field 'selectOrdAddressPageNowLocationLinearlayout' and method 'onViewClicked'");
        target.selectOrdAddressPageNowLocationLinearlayout = Utils.castView(view, R.id.select_ord_address_page_now_location_linearlayout, "field 'selectOrdAddressPageNowLocationLinearlayout'", LinearLayout.class);
        nowLocationLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SelectORDAddressActivity target = this.target;
        // The guard makes release one-shot. A repeat call fails here instead of reaching the
        // listener references that the first call already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the local copy is what the assignments below act on.
        this.target = null;

        target.commonTitleTextview = null;
        target.noNetworkLayout = null;
        target.selectOrdAddressPageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.refreshLayout = null;
        target.selectOrdAddressPageLinearlayout = null;
        target.selectOrdAddressPageTitleTip = null;
        target.selectOrdAddressPageAddBtn = null;
        target.selectOrdAddressPageNowLocationTitleTip = null;
        target.selectOrdAddressPageNowLocationAddr = null;
        target.selectOrdAddressPageNowLocationName = null;
        target.selectOrdAddressPageNowLocationReload = null;
        target.selectOrdAddressPageNowLocationLinearlayout = null;

        // Removing each listener drops the anonymous listener object, which holds a reference to
        // the activity, from the view.
        addBtnView.setOnClickListener(null);
        addBtnView = null;
        nowLocationReloadView.setOnClickListener(null);
        nowLocationReloadView = null;
        nowLocationLayoutView.setOnClickListener(null);
        nowLocationLayoutView = null;
    }
}
