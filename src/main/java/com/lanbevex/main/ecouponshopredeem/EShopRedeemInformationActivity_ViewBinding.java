/*
 * Connects the information activity's view fields and three click handlers to the inflated layout,
 * and later disconnects them. The constructor finds each view by id in the given root, checks its
 * type, and assigns it to the target's field. The share, send and store views each get a
 * debouncing listener that calls target.onClick with the clicked view. Those three views are kept
 * so unbind can detach their listeners. unbind then nulls every field, and a second call throws.
 */
package com.lanbevex.main.ecouponshopredeem;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanbevex.R;
import com.lanbevex.widget.SelectAndLinkTextView;

/**
 * One instance serves one activity and holds a strong reference to it until unbind runs.
 */
public class EShopRedeemInformationActivity_ViewBinding implements Unbinder {
  private EShopRedeemInformationActivity target;

  /**
   * These three views are stored only because they carry click listeners that unbind must remove;
   * the other views need no cleanup beyond nulling the fields.
   */
  private View shareBtnView;

  private View sentBtnView;

  private View storeBtnView;

  public EShopRedeemInformationActivity_ViewBinding(final EShopRedeemInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // The description names both the field and the onClick method, so a missing id produces an
    // error that mentions both uses.
    view = Utils.findRequiredView(source, R.id.eshop_redeem_information_page_share_btn, "field 'eshopRedeemInformationPageShareBtn' and method 'onClick'");
    // castView checks that the found view is a TextView before assigning it, and a mismatch throws
    // with this field description.
    target.eshopRedeemInformationPageShareBtn = Utils.castView(view, R.id.eshop_redeem_information_page_share_btn, "field 'eshopRedeemInformationPageShareBtn'", TextView.class);
    shareBtnView = view;
    // The view itself is passed to onClick, so the activity must tell the three buttons apart by
    // id inside one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Every required lookup throws if its id is absent from the inflated layout, so a layout
    // variant that drops a view fails at bind time rather than later.
    target.eshopRedeemInformationPagePager = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_information_page_pager, "field 'eshopRedeemInformationPagePager'", ViewPager.class);
    target.eshopRedeemInformationPageAdText = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_information_page_ad_text, "field 'eshopRedeemInformationPageAdText'", TextView.class);
    target.eshopRedeemInformationPageTitle = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_information_page_title, "field 'eshopRedeemInformationPageTitle'", TextView.class);
    // The content field is typed as SelectAndLinkTextView, so the layout must use that widget at
    // this id or castView fails.
    target.eshopRedeemInformationPageContant = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_information_page_contant, "field 'eshopRedeemInformationPageContant'", SelectAndLinkTextView.class);
    // The send button is a Button rather than a TextView, and its clicks go to the same onClick
    // entry point.
    view = Utils.findRequiredView(source, R.id.eshop_redeem_information_page_sent_btn, "field 'eshopRedeemInformationPageSentBtn' and method 'onClick'");
    target.eshopRedeemInformationPageSentBtn = Utils.castView(view, R.id.eshop_redeem_information_page_sent_btn, "field 'eshopRedeemInformationPageSentBtn'", Button.class);
    sentBtnView = view;
    // The debouncing listener suppresses quick repeat taps, so one tap on send triggers one
    // onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.eshopRedeemInformationPageAppSnum = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_information_page_app_snum, "field 'eshopRedeemInformationPageAppSnum'", TextView.class);
    target.eshopRedeemInformationPagePrice = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_information_page_price, "field 'eshopRedeemInformationPagePrice'", TextView.class);
    target.eshopRedeemInformationPageRemainNum = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_information_page_remain_num, "field 'eshopRedeemInformationPageRemainNum'", TextView.class);
    target.eshopRedeemInformationPageSalePrice = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_information_page_sale_price, "field 'eshopRedeemInformationPageSalePrice'", TextView.class);
    target.eshopRedeemInformationPageDate = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_information_page_date, "field 'eshopRedeemInformationPageDate'", TextView.class);
    // The third clickable view, which also routes to target.onClick with itself as the argument.
    view = Utils.findRequiredView(source, R.id.eshop_redeem_information_page_store_btn, "field 'eshopRedeemInformationPageStoreBtn' and method 'onClick'");
    target.eshopRedeemInformationPageStoreBtn = Utils.castView(view, R.id.eshop_redeem_information_page_store_btn, "field 'eshopRedeemInformationPageStoreBtn'", TextView.class);
    storeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views from here on are bound as fields only and get no listener.
    target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView2'", NestedScrollView.class);
    target.eshopRedeemInformationPageSelltipText = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_information_page_selltip_text, "field 'eshopRedeemInformationPageSelltipText'", TextView.class);
    // The no-network layout is bound as a plain LinearLayout.
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.eshopRedeemInformationPageLayout = Utils.findRequiredViewAsType(source, R.id.eshop_redeem_information_page_layout, "field 'eshopRedeemInformationPageLayout'", RelativeLayout.class);
    // The toolbar and collapsing toolbar ids carry a different page prefix from the rest, but they
    // must exist in this activity's layout for binding to succeed.
    target.homeStoryInformationPageToolbar = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_toolbar, "field 'homeStoryInformationPageToolbar'", Toolbar.class);
    target.homeStoryInformationPageCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_collapsing_toolbar, "field 'homeStoryInformationPageCollapsingToolbar'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    EShopRedeemInformationActivity target = this.target;
    // Guards against double unbind, which would otherwise null fields on an activity that may have
    // been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means this object drops the activity even if a later step
    // throws.
    this.target = null;

    target.commonTitleTextview = null;
    target.eshopRedeemInformationPageShareBtn = null;
    target.eshopRedeemInformationPagePager = null;
    target.eshopRedeemInformationPageAdText = null;
    target.eshopRedeemInformationPageTitle = null;
    target.eshopRedeemInformationPageContant = null;
    target.eshopRedeemInformationPageSentBtn = null;
    target.eshopRedeemInformationPageAppSnum = null;
    target.eshopRedeemInformationPagePrice = null;
    target.eshopRedeemInformationPageRemainNum = null;
    target.eshopRedeemInformationPageSalePrice = null;
    target.eshopRedeemInformationPageDate = null;
    target.eshopRedeemInformationPageStoreBtn = null;
    target.scrollView2 = null;
    target.eshopRedeemInformationPageSelltipText = null;
    target.noNetworkLayout = null;
    target.eshopRedeemInformationPageLayout = null;
    target.homeStoryInformationPageToolbar = null;
    target.homeStoryInformationPageCollapsingToolbar = null;

    // Each stored view loses its listener and then its reference, so neither the view nor this
    // object keeps the activity alive.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
    storeBtnView.setOnClickListener(null);
    storeBtnView = null;
  }
}
