/*
 * Binds the redeem-detail screen's views onto an activity's fields and sends clicks on three of
 * them to that activity's single onClick method. The constructor looks up each required view by id
 * inside the source view and assigns it to the activity; the three click targets are also kept in
 * private fields of this binding. unbind reverses this: it clears the activity's fields and
 * detaches the three listeners, and it can run only once, because it clears its own target
 * reference first.
 */
package com.lanbevex.main.shopredeem;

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
 * Implements ButterKnife's Unbinder, so the caller can release the bound views by calling unbind
 * once the layout is no longer used.
 */
public class ShopRedeemInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and then treats null as the
   * sign that the bindings were already cleared.
   */
  private ShopRedeemInformationActivity target;

  /**
   * Together with shareBtnView and storeBtnView, holds a click target independently of the
   * activity's field, so unbind can still reach the view and remove its listener after that field
   * is nulled.
   */
  private View sentBtnView;

  private View shareBtnView;

  private View storeBtnView;

  public ShopRedeemInformationActivity_ViewBinding(final ShopRedeemInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view has another type, so a layout change that drops or retypes one of these
    // ids fails at bind time instead of leaving a null field.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.shopRedeemInformationPagePager = Utils.findRequiredViewAsType(source, R.id.shop_redeem_information_page_pager, "field 'shopRedeemInformationPagePager'", ViewPager.class);
    target.shopRedeemInformationPageTitle = Utils.findRequiredViewAsType(source, R.id.shop_redeem_information_page_title, "field 'shopRedeemInformationPageTitle'", TextView.class);
    target.shopRedeemInformationPagePoint = Utils.findRequiredViewAsType(source, R.id.shop_redeem_information_page_point, "field 'shopRedeemInformationPagePoint'", TextView.class);
    target.shopRedeemInformationPageDate = Utils.findRequiredViewAsType(source, R.id.shop_redeem_information_page_date, "field 'shopRedeemInformationPageDate'", TextView.class);
    target.shopRedeemInformationPageSent = Utils.findRequiredViewAsType(source, R.id.shop_redeem_information_page_sent, "field 'shopRedeemInformationPageSent'", TextView.class);
    target.shopRedeemInformationPageContant = Utils.findRequiredViewAsType(source, R.id.shop_redeem_information_page_contant, "field 'shopRedeemInformationPageContant'", SelectAndLinkTextView.class);
    // Click targets are first looked up as plain Views and then cast, so the same View can be
    // stored on the activity and also given a listener; the description names onClick so that a
    // missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.shop_redeem_information_page_sent_btn, "field 'shopRedeemInformationPageSentBtn' and method 'onClick'");
    target.shopRedeemInformationPageSentBtn = Utils.castView(view, R.id.shop_redeem_information_page_sent_btn, "field 'shopRedeemInformationPageSentBtn'", Button.class);
    sentBtnView = view;
    // The anonymous listener captures target, so while it is attached the view keeps the activity
    // reachable; all three click views call the same target.onClick, which must tell them apart by
    // the view passed in, and the debouncing listener lets only one of several rapid clicks reach
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_redeem_information_page_share_btn, "field 'shopRedeemInformationPageShareBtn' and method 'onClick'");
    // The share and store targets are cast to TextView rather than Button, so the layout may
    // declare them as any TextView subclass.
    target.shopRedeemInformationPageShareBtn = Utils.castView(view, R.id.shop_redeem_information_page_share_btn, "field 'shopRedeemInformationPageShareBtn'", TextView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shopRedeemInformationPageCount = Utils.findRequiredViewAsType(source, R.id.shop_redeem_information_page_count, "field 'shopRedeemInformationPageCount'", TextView.class);
    target.shopRedeemInformationPageAdText = Utils.findRequiredViewAsType(source, R.id.shop_redeem_information_page_ad_text, "field 'shopRedeemInformationPageAdText'", TextView.class);
    target.shopRedeemInformationPageRedeemtipText = Utils.findRequiredViewAsType(source, R.id.shop_redeem_information_page_redeemtip_text, "field 'shopRedeemInformationPageRedeemtipText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_redeem_information_page_store_btn, "field 'shopRedeemInformationPageStoreBtn' and method 'onClick'");
    target.shopRedeemInformationPageStoreBtn = Utils.castView(view, R.id.shop_redeem_information_page_store_btn, "field 'shopRedeemInformationPageStoreBtn'", TextView.class);
    storeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shopRedeemInformationPageLayout = Utils.findRequiredViewAsType(source, R.id.shop_redeem_information_page_layout, "field 'shopRedeemInformationPageLayout'", RelativeLayout.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_Layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.shopRedeemInformationPageNoimageText = Utils.findRequiredViewAsType(source, R.id.shop_redeem_information_page_noimage_text, "field 'shopRedeemInformationPageNoimageText'", TextView.class);
    target.shopRedeemInformationPageNoimagelayout = Utils.findRequiredViewAsType(source, R.id.shop_redeem_information_page_noimagelayout, "field 'shopRedeemInformationPageNoimagelayout'", LinearLayout.class);
    target.homeStoryInformationPageToolbar = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_toolbar, "field 'homeStoryInformationPageToolbar'", Toolbar.class);
    target.homeStoryInformationPageCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_collapsing_toolbar, "field 'homeStoryInformationPageCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView2'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Target is read into a local before the field is cleared, so the rest of the method still has
    // the activity while a second call sees null and throws.
    ShopRedeemInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.shopRedeemInformationPagePager = null;
    target.shopRedeemInformationPageTitle = null;
    target.shopRedeemInformationPagePoint = null;
    target.shopRedeemInformationPageDate = null;
    target.shopRedeemInformationPageSent = null;
    target.shopRedeemInformationPageContant = null;
    target.shopRedeemInformationPageSentBtn = null;
    target.shopRedeemInformationPageShareBtn = null;
    target.shopRedeemInformationPageCount = null;
    target.shopRedeemInformationPageAdText = null;
    target.shopRedeemInformationPageRedeemtipText = null;
    target.shopRedeemInformationPageStoreBtn = null;
    target.shopRedeemInformationPageLayout = null;
    target.noNetworkLayout = null;
    target.shopRedeemInformationPageNoimageText = null;
    target.shopRedeemInformationPageNoimagelayout = null;
    target.homeStoryInformationPageToolbar = null;
    target.homeStoryInformationPageCollapsingToolbar = null;
    target.scrollView2 = null;

    // Listeners are removed through this binding's own references because the activity's fields
    // were nulled above; removing each one drops the view's hold on the activity through the
    // captured target.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    storeBtnView.setOnClickListener(null);
    storeBtnView = null;
  }
}
