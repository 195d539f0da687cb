/*
 * Fills ECouponShopRedeemFragment's view fields from a root view and routes six views to its
 * onClick: the record, search and scan controls, the main layout, the search-list layout and the
 * cancel button. The constructor looks up each view by id. For each clickable view it keeps the
 * view in a field and attaches a debouncing listener. unbind sets every bound field on the target
 * to null, then detaches those six listeners, and it may run only once.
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

public class ECouponShopRedeemFragment_ViewBinding implements Unbinder {
    private ECouponShopRedeemFragment target;

    /**
     * One field for each view that gets a listener, kept so unbind can detach it. Views without a
     * listener are reached only through the target's fields.
     */
    private View recordBtnView;
    private View searchBtnView;
    private View scanBtnView;
    private View mainLinearlayoutView;
    private View searchLayoutLinearlayoutView;
    private View cancelBtnView;

    public ECouponShopRedeemFragment_ViewBinding(final ECouponShopRedeemFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type, so the fragment's
        // layout must contain every id below.
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        // Clickable views are found with findRequiredView and then cast, so the error text can
        // name both the field and the onClick method.
        view = Utils.findRequiredView(source, R.id.ecoupon_shop_redeem_fragment_record_btn, "field 'ecouponShopRedeemFragmentRecordBtn' and method 'onClick'");
        target.ecouponShopRedeemFragmentRecordBtn = Utils.castView(view, R.id.ecoupon_shop_redeem_fragment_record_btn, "field 'ecouponShopRedeemFragmentRecordBtn'", ImageView.class);
        recordBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The search control is cast to EditText yet is still routed to onClick, so a tap on it
        // reaches the same handler as the buttons.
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
        target.ecouponShopRedeemFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.ecoupon_shop_redeem_fragment_recyclerview, "field 'ecouponShopRedeemFragmentRecyclerview'", RecyclerView.class);
        target.ecouponShopRedeemFragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.ecoupon_shop_redeem_fragment_ptr_frame, "field 'ecouponShopRedeemFragmentPtrFrame'", PtrClassicFrameLayout.class);
        target.ecouponShopRedeemFragmentLinearlayout = Utils.findRequiredViewAsType(source, R.id.ecoupon_shop_redeem_fragment_linearlayout, "field 'ecouponShopRedeemFragmentLinearlayout'", LinearLayout.class);
        // The main layout itself is clickable, so taps on its area that its children do not
        // consume also reach onClick. onClick must therefore tell the views apart by id.
        view = Utils.findRequiredView(source, R.id.ecoupon_shop_redeem_fragment_main_linearlayout, "field 'ecouponShopRedeemFragmentMainLinearlayout' and method 'onClick'");
        target.ecouponShopRedeemFragmentMainLinearlayout = Utils.castView(view, R.id.ecoupon_shop_redeem_fragment_main_linearlayout, "field 'ecouponShopRedeemFragmentMainLinearlayout'", LinearLayout.class);
        mainLinearlayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
        // This binding gives the search-list layout a listener; the list activity's binding for
        // the same id does not.
        view = Utils.findRequiredView(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout' and method 'onClick'");
        target.commonSearchLayoutLinearlayout = Utils.castView(view, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
        searchLayoutLinearlayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // commonSearchLayoutLayout, like the two RecyclerViews, is bound without a listener.
        target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ecoupon_shop_redeem_fragment_cancel_btn, "field 'ecouponShopRedeemFragmentCancelBtn' and method 'onClick'");
        target.ecouponShopRedeemFragmentCancelBtn = Utils.castView(view, R.id.ecoupon_shop_redeem_fragment_cancel_btn, "field 'ecouponShopRedeemFragmentCancelBtn'", TextView.class);
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ECouponShopRedeemFragment target = this.target;
        // Guards against a second call: target is cleared before the fields, so this check fails
        // the next time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noDataLinearlayout = null;
        target.ecouponShopRedeemFragmentRecordBtn = null;
        target.ecouponShopRedeemFragmentSearchBtn = null;
        target.ecouponShopRedeemFragmentScanBtn = null;
        target.ecouponShopRedeemFragmentRecyclerview = null;
        target.ecouponShopRedeemFragmentPtrFrame = null;
        target.ecouponShopRedeemFragmentLinearlayout = null;
        target.ecouponShopRedeemFragmentMainLinearlayout = null;
        target.noDataLayoutText = null;
        target.commonSearchLayoutRecyclerview = null;
        target.commonSearchLayoutLinearlayout = null;
        target.commonSearchLayoutLayout = null;
        target.ecouponShopRedeemFragmentCancelBtn = null;

        // Listeners are removed after the target's fields are cleared. This works because the kept
        // view references are separate fields of this binding and are not read back from the
        // target.
        recordBtnView.setOnClickListener(null);
        recordBtnView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
        scanBtnView.setOnClickListener(null);
        scanBtnView = null;
        mainLinearlayoutView.setOnClickListener(null);
        mainLinearlayoutView = null;
        searchLayoutLinearlayoutView.setOnClickListener(null);
        searchLayoutLinearlayoutView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }
}
