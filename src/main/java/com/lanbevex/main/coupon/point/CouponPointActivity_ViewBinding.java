/*
 * Binds the views of CouponPointActivity's layout into the activity's fields and sends clicks on
 * six of them to the one method onViewClicked(View); unbind undoes both. The constructor looks up
 * each view under the source view and assigns it to the target. For each clickable view it also
 * keeps its own reference, so unbind can detach the listener later. Every lookup is required, so a
 * layout without one of these ids fails when binding rather than leaving a null field. unbind may
 * be called once; a second call throws.
 */
package com.lanbevex.main.coupon.point;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbevex.R;
import com.lanbevex.widget.CustomViewPager;

public class CouponPointActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private CouponPointActivity target;

    /**
     * Clickable views are kept here, apart from the target's fields, so unbind can still reach
     * them to clear their listeners after it has nulled those fields.
     */
    private View view2131231542;

    private View view2131231541;

    private View view2131231540;

    private View view2131231537;

    private View view2131231444;

    private View view2131231538;

    /**
     * Runs through the views in layout order and reuses one local. Each clickable view is found
     * once, cast into the target field, stored for unbind and given a listener that forwards the
     * clicked view itself, so onViewClicked must tell the six sources apart by that argument.
     */
    public CouponPointActivity_ViewBinding(final CouponPointActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.coupon_point_page_search_btn, "field 'couponPointPageSearchBtn' and method 'onViewClicked'");
        target.couponPointPageSearchBtn = Utils.castView(view, R.id.coupon_point_page_search_btn, "field 'couponPointPageSearchBtn'", EditText.class);
        view2131231542 = view;
        // The debouncing listener drops further clicks until the main thread re-enables it, so a
        // quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_point_page_scan_btn, "field 'couponPointPageScanBtn' and method 'onViewClicked'");
        target.couponPointPageScanBtn = Utils.castView(view, R.id.coupon_point_page_scan_btn, "field 'couponPointPageScanBtn'", ImageView.class);
        view2131231541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and type-checked in one call and are not kept for
        // unbind.
        target.couponPointPageSlidingtablayout = Utils.findRequiredViewAsType(source, R.id.coupon_point_page_slidingtablayout, "field 'couponPointPageSlidingtablayout'", SlidingTabLayout.class);
        target.couponPointPageViewpager = Utils.findRequiredViewAsType(source, R.id.coupon_point_page_viewpager, "field 'couponPointPageViewpager'", CustomViewPager.class);
        target.couponPointPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.coupon_point_page_linearlayout, "field 'couponPointPageLinearlayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.coupon_point_page_mail_linearlayout, "field 'couponPointPageMailLinearlayout' and method 'onViewClicked'");
        target.couponPointPageMailLinearlayout = Utils.castView(view, R.id.coupon_point_page_mail_linearlayout, "field 'couponPointPageMailLinearlayout'", LinearLayout.class);
        view2131231540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_point_page_back_image, "field 'couponPointPageBackImage' and method 'onViewClicked'");
        target.couponPointPageBackImage = Utils.castView(view, R.id.coupon_point_page_back_image, "field 'couponPointPageBackImage'", ImageView.class);
        view2131231537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views named for the common search layout are bound the same way; of them only the
        // linearlayout gets a click listener.
        target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout' and method 'onViewClicked'");
        target.commonSearchLayoutLinearlayout = Utils.castView(view, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
        view2131231444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.coupon_point_page_cancel_btn, "field 'couponPointPageCancelBtn' and method 'onViewClicked'");
        target.couponPointPageCancelBtn = Utils.castView(view, R.id.coupon_point_page_cancel_btn, "field 'couponPointPageCancelBtn'", TextView.class);
        view2131231538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears target first so that a second call throws, then nulls every bound field so the
     * activity no longer holds the view tree.
     */
    @Override
    public void unbind() {
        CouponPointActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.couponPointPageSearchBtn = null;
        target.couponPointPageScanBtn = null;
        target.couponPointPageSlidingtablayout = null;
        target.couponPointPageViewpager = null;
        target.couponPointPageLinearlayout = null;
        target.couponPointPageMailLinearlayout = null;
        target.couponPointPageBackImage = null;
        target.commonSearchLayoutRecyclerview = null;
        target.commonSearchLayoutLinearlayout = null;
        target.commonSearchLayoutLayout = null;
        target.couponPointPageCancelBtn = null;

        // Listeners are removed through the stored views because the matching target fields are
        // already null at this point.
        view2131231542.setOnClickListener(null);
        view2131231542 = null;
        view2131231541.setOnClickListener(null);
        view2131231541 = null;
        view2131231540.setOnClickListener(null);
        view2131231540 = null;
        view2131231537.setOnClickListener(null);
        view2131231537 = null;
        view2131231444.setOnClickListener(null);
        view2131231444 = null;
        view2131231538.setOnClickListener(null);
        view2131231538 = null;
    }
}
