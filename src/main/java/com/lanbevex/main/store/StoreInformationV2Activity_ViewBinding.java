/*
 * Connects StoreInformationV2Activity's fields to the views of its layout. It routes clicks from
 * the campaign, e-shop and shop layouts and from the share button to the activity. The three
 * layouts pass the clicked view to onViewClicked(View), while the share button calls the
 * no-argument onViewClicked, so the activity needs both handlers. Only the four clickable views
 * are kept in fields here, for unbind to detach their listeners; the other views are only assigned
 * to the activity. unbind clears the target first, so a second call throws, and then it nulls all
 * ten bound fields and removes the four listeners.
 */
package com.lanbevex.main.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreInformationV2Activity_ViewBinding implements Unbinder {
  private StoreInformationV2Activity target;

  /**
   * Each of these four fields holds a clickable view so that unbind can remove its listener.
   */
  private View campaignLayoutView;

  private View eshopLayoutView;

  private View shopLayoutView;

  private View shareBtnView;

  /**
   * source is the root searched for every id. Each lookup throws, quoting its description string,
   * if the id is missing or the view has another type.
   */
  public StoreInformationV2Activity_ViewBinding(final StoreInformationV2Activity target,
      View source) {
    this.target = target;

    View view;
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.storeInformationV2PageRecyclerview = Utils.findRequiredViewAsType(source, R.id.store_information_v2_page_recyclerview, "field 'storeInformationV2PageRecyclerview'", RecyclerView.class);
    // The label TextView and its enclosing LinearLayout are bound separately, and only the layout
    // receives clicks; the e-shop and shop pairs follow the same pattern.
    target.storeInformationV2PageCampaignBtn = Utils.findRequiredViewAsType(source, R.id.store_information_v2_page_campaign_btn, "field 'storeInformationV2PageCampaignBtn'", TextView.class);
    // The description names both the field and onViewClicked, so an error for a missing id reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.store_information_v2_page_campaign_linearlayout, "field 'storeInformationV2PageCampaignLinearlayout' and method 'onViewClicked'");
    target.storeInformationV2PageCampaignLinearlayout = Utils.castView(view, R.id.store_information_v2_page_campaign_linearlayout, "field 'storeInformationV2PageCampaignLinearlayout'", LinearLayout.class);
    campaignLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets onViewClicked(View) tell the three layouts apart, since they share one
        // handler.
        target.onViewClicked(v);
      }
    });
    target.storeInformationV2PageEshopBtn = Utils.findRequiredViewAsType(source, R.id.store_information_v2_page_eshop_btn, "field 'storeInformationV2PageEshopBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_information_v2_page_eshop_linearlayout, "field 'storeInformationV2PageEshopLinearlayout' and method 'onViewClicked'");
    target.storeInformationV2PageEshopLinearlayout = Utils.castView(view, R.id.store_information_v2_page_eshop_linearlayout, "field 'storeInformationV2PageEshopLinearlayout'", LinearLayout.class);
    eshopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.storeInformationV2PageShopBtn = Utils.findRequiredViewAsType(source, R.id.store_information_v2_page_shop_btn, "field 'storeInformationV2PageShopBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_information_v2_page_shop_linearlayout, "field 'storeInformationV2PageShopLinearlayout' and method 'onViewClicked'");
    target.storeInformationV2PageShopLinearlayout = Utils.castView(view, R.id.store_information_v2_page_shop_linearlayout, "field 'storeInformationV2PageShopLinearlayout'", LinearLayout.class);
    shopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This container gets no listener; it is only assigned to the activity.
    target.storeInformationV2PageLayout = Utils.findRequiredViewAsType(source, R.id.store_information_v2_page_layout, "field 'storeInformationV2PageLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.store_information_v2_page_share_btn, "field 'storeInformationV2PageShareBtn' and method 'onViewClicked'");
    target.storeInformationV2PageShareBtn = Utils.castView(view, R.id.store_information_v2_page_share_btn, "field 'storeInformationV2PageShareBtn'", ImageView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the three layouts, the share button calls the no-argument onViewClicked, so its
        // view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StoreInformationV2Activity target = this.target;
    // Reading and clearing this.target before anything else means a second unbind throws instead
    // of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the view tree.
    target.noNetworkLayout = null;
    target.storeInformationV2PageRecyclerview = null;
    target.storeInformationV2PageCampaignBtn = null;
    target.storeInformationV2PageCampaignLinearlayout = null;
    target.storeInformationV2PageEshopBtn = null;
    target.storeInformationV2PageEshopLinearlayout = null;
    target.storeInformationV2PageShopBtn = null;
    target.storeInformationV2PageShopLinearlayout = null;
    target.storeInformationV2PageLayout = null;
    target.storeInformationV2PageShareBtn = null;

    // Each listener captures the final target, so removing them drops these four views' references
    // back to the activity.
    campaignLayoutView.setOnClickListener(null);
    campaignLayoutView = null;
    eshopLayoutView.setOnClickListener(null);
    eshopLayoutView = null;
    shopLayoutView.setOnClickListener(null);
    shopLayoutView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
