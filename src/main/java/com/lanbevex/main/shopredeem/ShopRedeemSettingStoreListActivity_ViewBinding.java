/*
 * Binds the views of the shop-redeem store list screen to the fields of a
 * ShopRedeemSettingStoreListActivity, and wires its list and map buttons to that activity's
 * onViewClicked. The constructor looks up every view under the given root. If a view is missing or
 * has the wrong type, it throws an IllegalStateException whose message names the field. The two
 * clickable views are also kept here so unbind can detach their listeners. unbind may run only
 * once: it nulls every bound field and listener, and a second call throws.
 */
package com.lanbevex.main.shopredeem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.ComCenterTextBtn;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ShopRedeemSettingStoreListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value here to tell that it has
     * already run.
     */
    private ShopRedeemSettingStoreListActivity activity;
    /**
     * Kept only so unbind can remove the click listener; the activity's own field holds the same
     * view typed as ComCenterTextBtn.
     */
    private View listBtnView;
    private View mapBtnView;

    public ShopRedeemSettingStoreListActivity_ViewBinding(ShopRedeemSettingStoreListActivity activity, View view) {
        this.activity = activity;
        activity.noNetworkLayout = Utils.findRequiredViewAsType(view, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        activity.commonTitleTextview = Utils.findRequiredViewAsType(view, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        activity.shopRedeemSettingStoreListPageShareBtn = Utils.findRequiredViewAsType(view, R.id.shop_redeem_setting_store_list_page_share_btn, "field 'shopRedeemSettingStoreListPageShareBtn'", TextView.class);
        // Fetched first as a plain View so the same reference can hold the listener and be stored
        // in listBtnView. castView then checks that it is a ComCenterTextBtn before assigning the
        // activity field.
        View view2 = Utils.findRequiredView(view, R.id.shop_redeem_setting_store_list_page_list_btn, "field 'shopRedeemSettingStoreListPageListBtn' and method 'onViewClicked'");
        activity.shopRedeemSettingStoreListPageListBtn = Utils.castView(view2, R.id.shop_redeem_setting_store_list_page_list_btn, "field 'shopRedeemSettingStoreListPageListBtn'", ComCenterTextBtn.class);
        listBtnView = view2;
        // DebouncingOnClickListener filters out rapid repeated clicks. Both buttons call the same
        // onViewClicked and pass the clicked view along.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Uses the constructor parameter captured by the listener, not the activity field,
                // so unbind must remove the listener to release that reference.
                activity.onViewClicked(view);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.shop_redeem_setting_store_list_page_map_btn, "field 'shopRedeemSettingStoreListPageMapBtn' and method 'onViewClicked'");
        activity.shopRedeemSettingStoreListPageMapBtn = Utils.castView(view3, R.id.shop_redeem_setting_store_list_page_map_btn, "field 'shopRedeemSettingStoreListPageMapBtn'", ComCenterTextBtn.class);
        mapBtnView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        activity.shopRedeemSettingStoreListPageRecyclerview = Utils.findRequiredViewAsType(view, R.id.shop_redeem_setting_store_list_page_recyclerview, "field 'shopRedeemSettingStoreListPageRecyclerview'", RecyclerView.class);
        activity.noDataLayoutText = Utils.findRequiredViewAsType(view, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        activity.noDataLinearlayout = Utils.findRequiredViewAsType(view, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        activity.shopRedeemSettingStoreListPagePtrFrame = Utils.findRequiredViewAsType(view, R.id.shop_redeem_setting_store_list_page_ptr_frame, "field 'shopRedeemSettingStoreListPagePtrFrame'", PtrClassicFrameLayout.class);
        activity.shopRedeemSettingStoreListPageMapLayout = Utils.findRequiredViewAsType(view, R.id.shop_redeem_setting_store_list_page_map_layout, "field 'shopRedeemSettingStoreListPageMapLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the field once, then clears it before anything else, so a repeated call reaches
        // the exception below.
        ShopRedeemSettingStoreListActivity shopRedeemSettingStoreListActivity = this.activity;
        if (shopRedeemSettingStoreListActivity != null) {
            this.activity = null;
            shopRedeemSettingStoreListActivity.noNetworkLayout = null;
            shopRedeemSettingStoreListActivity.commonTitleTextview = null;
            shopRedeemSettingStoreListActivity.shopRedeemSettingStoreListPageShareBtn = null;
            shopRedeemSettingStoreListActivity.shopRedeemSettingStoreListPageListBtn = null;
            shopRedeemSettingStoreListActivity.shopRedeemSettingStoreListPageMapBtn = null;
            shopRedeemSettingStoreListActivity.shopRedeemSettingStoreListPageRecyclerview = null;
            shopRedeemSettingStoreListActivity.noDataLayoutText = null;
            shopRedeemSettingStoreListActivity.noDataLinearlayout = null;
            shopRedeemSettingStoreListActivity.shopRedeemSettingStoreListPagePtrFrame = null;
            shopRedeemSettingStoreListActivity.shopRedeemSettingStoreListPageMapLayout = null;
            // Removing each listener drops the activity reference captured by that anonymous
            // listener.
            this.listBtnView.setOnClickListener(null);
            this.listBtnView = null;
            this.mapBtnView.setOnClickListener(null);
            this.mapBtnView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
