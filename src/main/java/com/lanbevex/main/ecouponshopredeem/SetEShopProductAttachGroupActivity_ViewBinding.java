/*
 * Finds the activity's three bound views in the given root view by ID, stores them in its fields,
 * and sends clicks on the send button and the background layout to onViewClicked. The constructor
 * does all the wiring at once, and unbind undoes it and may be called only once.
 */
package com.lanbevex.main.ecouponshopredeem;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SetEShopProductAttachGroupActivity_ViewBinding implements Unbinder {
    private SetEShopProductAttachGroupActivity target;

    /**
     * Kept so unbind can detach the click listeners from these two views.
     */
    private View viewSentBtn;
    private View viewRelativelayout;

    public SetEShopProductAttachGroupActivity_ViewBinding(final SetEShopProductAttachGroupActivity target, View source) {
        this.target = target;

        View view;
        target.setEshopproductattachgroupPageRecyclerviewGroup = Utils.findRequiredViewAsType(source, R.id.set_eshopproductattachgroup_page_recyclerview_group, "field 'setEshopproductattachgroupPageRecyclerviewGroup'", RecyclerView.class);
        // Utils.findRequiredView throws if the ID is missing, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.set_eshopproductattachgroup_page_sent_btn, "field 'setEshopproductattachgroupPageSentBtn' and method 'onViewClicked'");
        target.setEshopproductattachgroupPageSentBtn = Utils.castView(view, R.id.set_eshopproductattachgroup_page_sent_btn, "field 'setEshopproductattachgroupPageSentBtn'", Button.class);
        viewSentBtn = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_eshopproductattachgroup_page_relativelayout, "field 'setEshopproductattachgroupPageRelativelayout' and method 'onViewClicked'");
        target.setEshopproductattachgroupPageRelativelayout = Utils.castView(view, R.id.set_eshopproductattachgroup_page_relativelayout, "field 'setEshopproductattachgroupPageRelativelayout'", RelativeLayout.class);
        viewRelativelayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SetEShopProductAttachGroupActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.setEshopproductattachgroupPageRecyclerviewGroup = null;
        target.setEshopproductattachgroupPageSentBtn = null;
        target.setEshopproductattachgroupPageRelativelayout = null;

        // Removing the listeners stops these views from calling back into the cleared activity.
        viewSentBtn.setOnClickListener(null);
        viewSentBtn = null;
        viewRelativelayout.setOnClickListener(null);
        viewRelativelayout = null;
    }
}
