/*
 * Connects the ad pager activity's bound fields to views looked up in a source view, and routes
 * clicks on the pass button to the activity's onClick. The constructor fills the four fields and
 * sets the listener; unbind reverses this and may run only once.
 */
package com.lanbevex.main.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.lib.viewpagerindicator.CirclePageIndicator;

public class ClientMainADViewPagerActivity_ViewBinding implements Unbinder {
    private ClientMainADViewPagerActivity target;

    /**
     * Kept separately so unbind can still remove the click listener after the activity's own field
     * has been cleared.
     */
    private View passBtnView;

    public ClientMainADViewPagerActivity_ViewBinding(final ClientMainADViewPagerActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup requires the view to exist with the given type; the description string names
        // the field in the error raised otherwise.
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.clientMainAdViewpagerPagePager = Utils.findRequiredViewAsType(source, R.id.client_main_ad_viewpager_page_pager, "field 'clientMainAdViewpagerPagePager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.client_main_ad_viewpager_page_pass_btn, "field 'clientMainAdViewpagerPagePassBtn' and method 'onClick'");
        target.clientMainAdViewpagerPagePassBtn = Utils.castView(view, R.id.client_main_ad_viewpager_page_pass_btn, "field 'clientMainAdViewpagerPagePassBtn'", TextView.class);
        passBtnView = view;
        // Clicks are forwarded with the clicked view, whose id onClick switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.clientMainAdViewpagerPageIndicator = Utils.findRequiredViewAsType(source, R.id.client_main_ad_viewpager_page_indicator, "field 'clientMainAdViewpagerPageIndicator'", CirclePageIndicator.class);
    }

    @Override
    public void unbind() {
        ClientMainADViewPagerActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noNetworkLayout = null;
        target.clientMainAdViewpagerPagePager = null;
        target.clientMainAdViewpagerPagePassBtn = null;
        target.clientMainAdViewpagerPageIndicator = null;

        // Removing the listener drops the reference to the activity that the anonymous listener
        // holds through the final target.
        passBtnView.setOnClickListener(null);
        passBtnView = null;
    }
}
