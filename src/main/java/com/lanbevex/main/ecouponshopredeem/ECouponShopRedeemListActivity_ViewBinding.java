/*
 * Fills ECouponShopRedeemListActivity's view fields from a root view and sends clicks on the
 * record, search and scan controls, the main layout and the cancel button to its onClick. The
 * constructor assigns thirteen fields, keeps each clickable view and attaches a debouncing
 * listener to it. unbind clears all thirteen fields, then detaches the listeners, and throws if
 * called a second time.
 */
package com.lanbevex.main.ecouponshopredeem;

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

/**
 * Binds the same layout ids as the fragment binding to ECouponShopRedeemListActivity, but only
 * five views get click handling.
 */
public class ECouponShopRedeemListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value here marks the binding as already cleared.
     */
    private ECouponShopRedeemListActivity target;

    /**
     * Only five views are kept because only these get listeners. The search-list layout is bound
     * without one here.
     */
    private View recordBtnView;
    private View searchBtnView;
    private View scanBtnView;
    private View mainLinearlayoutView;
    private View cancelBtnView;

    public ECouponShopRedeemListActivity_ViewBinding(final ECouponShopRedeemListActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup throws when the id is absent or the view has a different type, so the
        // activity's layout needs all thirteen ids, including those of the search-list views.
        view = Utils.findRequiredView(source, R.id.ecoupon_shop_redeem_fragment_record_btn, "field 'ecouponShopRedeemFragmentRecordBtn' and method 'onClick'");
        target.ecouponShopRedeemFragmentRecordBtn = Utils.castView(view, R.id.ecoupon_shop_redeem_fragment_record_btn, "field 'ecouponShopRedeemFragmentRecordBtn'", ImageView.class);
        recordBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The search control is an EditText but is routed to onClick like the buttons.
        view = Utils.findRequiredView(source, R.id.ecoupon_shop_redeem_fragment_search_btn, "field 'ecouponShopRedeemFragmentSearchBtn' and method 'onClick'");
        target.ecouponShopRedeemFragmentSearchBtn = Utils.castView(view, R.id.ecoupon_shop_redeem_fragment_search_btn, "field 'ecouponShopRedeemFragmentSearchBtn'", EditText.class);
        searchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ecoupon_shop_redeem_fragment_scan_btn, "field 'ecouponShopRedeemFragmentScanBtn' and method 'onClick'");
        target.ecouponShopRedeemFragmentScanBtn = Utils.castView(view, R.id.ecoupon_shop_redeem_fragment_scan_btn, "field 'ecouponShopRedeemFragmentScanBtn'", ImageView.class);
        scanBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The RecyclerView, the empty-state views, the pull-to-refresh frame and the outer layout
        // are only assigned to fields and get no listener from this binding.
        target.ecouponShopRedeemFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.ecoupon_shop_redeem_fragment_recyclerview, "field 'ecouponShopRedeemFragmentRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        target.ecouponShopRedeemFragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.ecoupon_shop_redeem_fragment_ptr_frame, "field 'ecouponShopRedeemFragmentPtrFrame'", PtrClassicFrameLayout.class);
        target.ecouponShopRedeemFragmentLinearlayout = Utils.findRequiredViewAsType(source, R.id.ecoupon_shop_redeem_fragment_linearlayout, "field 'ecouponShopRedeemFragmentLinearlayout'", LinearLayout.class);
        // Taps on the main layout that its children do not consume also reach onClick, which must
        // tell the views apart by id.
        view = Utils.findRequiredView(source, R.id.ecoupon_shop_redeem_fragment_main_linearlayout, "field 'ecouponShopRedeemFragmentMainLinearlayout' and method 'onClick'");
        target.ecouponShopRedeemFragmentMainLinearlayout = Utils.castView(view, R.id.ecoupon_shop_redeem_fragment_main_linearlayout, "field 'ecouponShopRedeemFragmentMainLinearlayout'", LinearLayout.class);
        mainLinearlayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Cancel is the last clickable view wired up; only plain lookups follow it.
        view = Utils.findRequiredView(source, R.id.ecoupon_shop_redeem_fragment_cancel_btn, "field 'ecouponShopRedeemFragmentCancelBtn' and method 'onClick'");
        target.ecouponShopRedeemFragmentCancelBtn = Utils.castView(view, R.id.ecoupon_shop_redeem_fragment_cancel_btn, "field 'ecouponShopRedeemFragmentCancelBtn'", TextView.class);
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Looked up last, so a missing id among these three is reported only after every earlier
        // view has been found and wired.
        target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
        target.commonSearchLayoutLinearlayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
        target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ECouponShopRedeemListActivity target = this.target;
        // Checking target first makes a second unbind throw instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the order the constructor assigned them; nothing here depends on
        // that order.
        target.ecouponShopRedeemFragmentRecordBtn = null;
        target.ecouponShopRedeemFragmentSearchBtn = null;
        target.ecouponShopRedeemFragmentScanBtn = null;
        target.ecouponShopRedeemFragmentRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.ecouponShopRedeemFragmentPtrFrame = null;
        target.ecouponShopRedeemFragmentLinearlayout = null;
        target.ecouponShopRedeemFragmentMainLinearlayout = null;
        target.ecouponShopRedeemFragmentCancelBtn = null;
        target.commonSearchLayoutRecyclerview = null;
        target.commonSearchLayoutLinearlayout = null;
        target.commonSearchLayoutLayout = null;

        // Each kept view loses its listener, so a late click cannot call onClick on an activity
        // whose fields are cleared.
        recordBtnView.setOnClickListener(null);
        recordBtnView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
        scanBtnView.setOnClickListener(null);
        scanBtnView = null;
        mainLinearlayoutView.setOnClickListener(null);
        mainLinearlayoutView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }
}
