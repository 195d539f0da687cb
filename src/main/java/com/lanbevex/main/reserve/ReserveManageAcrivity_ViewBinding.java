/*
 * Connects the screen's view fields to views found under a given root view, and sends clicks on
 * five of them to onViewClicked; unbind undoes all of it. Each required lookup fails when the id
 * is missing or the view has another type, and the description string names the field in that
 * error. The click listeners are DebouncingOnClickListener instances, which ignore repeated clicks
 * that arrive in quick succession.
 */
package com.lanbevex.main.reserve;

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

/**
 * The target is held until unbind; a null target marks the bindings as already cleared.
 */
public class ReserveManageAcrivity_ViewBinding implements Unbinder {
    private ReserveManageAcrivity target;

    public ReserveManageAcrivity_ViewBinding(ReserveManageAcrivity target, View source) {
        this.target = target;

        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.reserveManagePageSlidingtablayout = Utils.findRequiredViewAsType(source, R.id.reserve_manage_page_slidingtablayout, "field 'reserveManagePageSlidingtablayout'", SlidingTabLayout.class);
        target.reserveManagePageViewpager = Utils.findRequiredViewAsType(source, R.id.reserve_manage_page_viewpager, "field 'reserveManagePageViewpager'", CustomViewPager.class);
        target.reserveManagePageLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_manage_page_linearlayout, "field 'reserveManagePageLinearlayout'", LinearLayout.class);
        View view;
        // The view is found once and then cast, so the same reference both fills the field and
        // receives the click listener.
        view = Utils.findRequiredView(source, R.id.reserve_manage_page_search_btn, "field 'reserveManagePageSearchBtn' and method 'onViewClicked'");
        target.reserveManagePageSearchBtn = Utils.castView(view, R.id.reserve_manage_page_search_btn, "field 'reserveManagePageSearchBtn'", EditText.class);
        // Kept in a private field so unbind can detach the listener later.
        searchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reserve_manage_page_record_btn, "field 'reserveManagePageRecordBtn' and method 'onViewClicked'");
        target.reserveManagePageRecordBtn = Utils.castView(view, R.id.reserve_manage_page_record_btn, "field 'reserveManagePageRecordBtn'", ImageView.class);
        recordBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reserve_manage_page_back_btn, "field 'reserveManagePageBackBtn' and method 'onViewClicked'");
        target.reserveManagePageBackBtn = Utils.castView(view, R.id.reserve_manage_page_back_btn, "field 'reserveManagePageBackBtn'", ImageView.class);
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The recycler and the panel container are bound without listeners; their behavior is set
        // up by the screen itself.
        target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout' and method 'onViewClicked'");
        target.commonSearchLayoutLinearlayout = Utils.castView(view, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
        searchLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.reserve_manage_page_cancel_btn, "field 'reserveManagePageCancelBtn' and method 'onViewClicked'");
        target.reserveManagePageCancelBtn = Utils.castView(view, R.id.reserve_manage_page_cancel_btn, "field 'reserveManagePageCancelBtn'", TextView.class);
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Can succeed only once, because target is nulled before anything else and a second call
     * throws IllegalStateException. It clears all eleven bound fields and then detaches the five
     * click listeners.
     */
    @Override
    public void unbind() {
        ReserveManageAcrivity t = target;
        if(t == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;

        t.noNetworkLayout = null;
        t.reserveManagePageSlidingtablayout = null;
        t.reserveManagePageViewpager = null;
        t.reserveManagePageLinearlayout = null;
        t.reserveManagePageSearchBtn = null;
        t.reserveManagePageRecordBtn = null;
        t.reserveManagePageBackBtn = null;
        t.commonSearchLayoutRecyclerview = null;
        t.commonSearchLayoutLinearlayout = null;
        t.commonSearchLayoutLayout = null;
        t.reserveManagePageCancelBtn = null;

        // Each listener calls back into the screen, so removing the listeners lets these views
        // stop referring to it.
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
        recordBtnView.setOnClickListener(null);
        recordBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        searchLayoutView.setOnClickListener(null);
        searchLayoutView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }

    /**
     * The five views that received click listeners, kept only so unbind can clear them.
     */
    private View searchBtnView;
    private View recordBtnView;
    private View backBtnView;
    private View searchLayoutView;
    private View cancelBtnView;
}
