/*
 * Binds the views of a second story information screen into fields of
 * HomeStoryInformationV2Activity and sends the clicks of seven of them to its onViewClicked
 * method. The constructor fills twenty-four target fields from the inflated layout root, including
 * a no-network layout, two lists, a reward-campaign panel, an image pager with its page text and
 * favorite button, and a toolbar. Clickable views are also stored in this binding so unbind can
 * detach their listeners after clearing the target's fields. unbind is meant to be called once; a
 * second call throws.
 */
package com.lanbevex.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationV2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to reject repeated
   * calls.
   */
  private HomeStoryInformationV2Activity target;

  /**
   * The seven View fields below are kept only so unbind can remove the click listeners; they
   * follow the same sequence as the listener registrations.
   */
  private View shareBtnView;

  private View scoreLinearlayoutView;

  private View punchLinearlayoutView;

  private View likeLinearlayoutView;

  private View eshopLinearlayoutView;

  private View shopLinearlayoutView;

  /**
   * Holds the cancel image of the reward-campaign panel, the only clickable view bound outside the
   * score, punch, like, eshop, shop and share group.
   */
  private View rewardcampaignCancelImgView;

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding one of the wrong
   * widget type, throws here rather than leaving a null field for the activity to trip over later.
   */
  public HomeStoryInformationV2Activity_ViewBinding(final HomeStoryInformationV2Activity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: looked up as a plain View, cast into the
    // target field, then saved in the matching binding field.
    View view;
    // Bound without a listener, like the main list and title below; the activity decides what to
    // do with them.
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.homeStoryInformationv2PageRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_storyinformationv2_page_recyclerview, "field 'homeStoryInformationv2PageRecyclerview'", RecyclerView.class);
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // The description names both the field and onViewClicked so a missing view reports which
    // binding required it.
    view = Utils.findRequiredView(source, R.id.home_storyinformationv2_page_share_btn, "field 'homeStoryInformationv2PageShareBtn' and method 'onViewClicked'");
    target.homeStoryInformationv2PageShareBtn = Utils.castView(view, R.id.home_storyinformationv2_page_share_btn, "field 'homeStoryInformationv2PageShareBtn'", ImageView.class);
    shareBtnView = view;
    // The debouncing listener drops a second click that arrives before the library re-enables
    // clicks, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners forward to this one method, so the activity can tell them apart only
        // by the View it receives.
        target.onViewClicked(v);
      }
    });
    // The score, punch, like, eshop and shop text views get no listener; clicks are handled only
    // on their linear layouts bound right after each one.
    target.homeStoryInformationv2PageScoreBtn = Utils.findRequiredViewAsType(source, R.id.home_storyinformationv2_page_score_btn, "field 'homeStoryInformationv2PageScoreBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_storyinformationv2_page_score_linearlayout, "field 'homeStoryInformationv2PageScoreLinearlayout' and method 'onViewClicked'");
    target.homeStoryInformationv2PageScoreLinearlayout = Utils.castView(view, R.id.home_storyinformationv2_page_score_linearlayout, "field 'homeStoryInformationv2PageScoreLinearlayout'", LinearLayout.class);
    scoreLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeStoryInformationv2PagePunchBtn = Utils.findRequiredViewAsType(source, R.id.home_storyinformationv2_page_punch_btn, "field 'homeStoryInformationv2PagePunchBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_storyinformationv2_page_punch_linearlayout, "field 'homeStoryInformationv2PagePunchLinearlayout' and method 'onViewClicked'");
    target.homeStoryInformationv2PagePunchLinearlayout = Utils.castView(view, R.id.home_storyinformationv2_page_punch_linearlayout, "field 'homeStoryInformationv2PagePunchLinearlayout'", LinearLayout.class);
    punchLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeStoryInformationv2PageLikeBtn = Utils.findRequiredViewAsType(source, R.id.home_storyinformationv2_page_like_btn, "field 'homeStoryInformationv2PageLikeBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_storyinformationv2_page_like_linearlayout, "field 'homeStoryInformationv2PageLikeLinearlayout' and method 'onViewClicked'");
    target.homeStoryInformationv2PageLikeLinearlayout = Utils.castView(view, R.id.home_storyinformationv2_page_like_linearlayout, "field 'homeStoryInformationv2PageLikeLinearlayout'", LinearLayout.class);
    likeLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Eshop is registered before shop here, and unbind clears them in the same sequence.
    target.homeStoryInformationv2PageEshopBtn = Utils.findRequiredViewAsType(source, R.id.home_storyinformationv2_page_eshop_btn, "field 'homeStoryInformationv2PageEshopBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_storyinformationv2_page_eshop_linearlayout, "field 'homeStoryInformationv2PageEshopLinearlayout' and method 'onViewClicked'");
    target.homeStoryInformationv2PageEshopLinearlayout = Utils.castView(view, R.id.home_storyinformationv2_page_eshop_linearlayout, "field 'homeStoryInformationv2PageEshopLinearlayout'", LinearLayout.class);
    eshopLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeStoryInformationv2PageShopBtn = Utils.findRequiredViewAsType(source, R.id.home_storyinformationv2_page_shop_btn, "field 'homeStoryInformationv2PageShopBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_storyinformationv2_page_shop_linearlayout, "field 'homeStoryInformationv2PageShopLinearlayout' and method 'onViewClicked'");
    target.homeStoryInformationv2PageShopLinearlayout = Utils.castView(view, R.id.home_storyinformationv2_page_shop_linearlayout, "field 'homeStoryInformationv2PageShopLinearlayout'", LinearLayout.class);
    shopLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Page layout, bound for the activity with no click handler.
    target.homeStoryInformationv2PageLayout = Utils.findRequiredViewAsType(source, R.id.home_storyinformationv2_page_layout, "field 'homeStoryInformationv2PageLayout'", LinearLayout.class);
    // The reward-campaign list and its layout are plain fields; only the cancel image in that
    // panel is clickable.
    target.homeStoryInformationv2PageRewardcampaignRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_storyinformationv2_page_rewardcampaign_recyclerview, "field 'homeStoryInformationv2PageRewardcampaignRecyclerview'", RecyclerView.class);
    target.homeStoryInformationv2PageRewardcampaignLayout = Utils.findRequiredViewAsType(source, R.id.home_storyinformationv2_page_rewardcampaign_layout, "field 'homeStoryInformationv2PageRewardcampaignLayout'", LinearLayout.class);
    // Last clickable view; it shares onViewClicked with the other six.
    view = Utils.findRequiredView(source, R.id.home_storyinformationv2_page_rewardcampaign_cancel_img, "field 'homeStoryInformationv2PageRewardcampaignCancelImg' and method 'onViewClicked'");
    target.homeStoryInformationv2PageRewardcampaignCancelImg = Utils.castView(view, R.id.home_storyinformationv2_page_rewardcampaign_cancel_img, "field 'homeStoryInformationv2PageRewardcampaignCancelImg'", ImageView.class);
    rewardcampaignCancelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager, page text, favorite button and page layout are all bound with no listener, so any
    // click handling for them must be set up by the activity.
    target.comStoryInfoImageItemPager = Utils.findRequiredViewAsType(source, R.id.com_storyinfoimage_item_pager, "field 'comStoryInfoImageItemPager'", ViewPager.class);
    target.comStoryInfoImageItemPageText = Utils.findRequiredViewAsType(source, R.id.com_storyinfoimage_item_pageText, "field 'comStoryInfoImageItemPageText'", TextView.class);
    target.comStoryInfoImageItemFavoriteBtn = Utils.findRequiredViewAsType(source, R.id.com_storyinfoimage_item_favorite_btn, "field 'comStoryInfoImageItemFavoriteBtn'", ImageView.class);
    target.comStoryInfoImageItemPageLayout = Utils.findRequiredViewAsType(source, R.id.com_storyinfoimage_item_page_layout, "field 'comStoryInfoImageItemPageLayout'", RelativeLayout.class);
    // Looked up by an id without the v2 prefix used by most other ids in this binding, so the
    // layout must define that exact id.
    target.homeStoryInformationPageToolbar = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_toolbar, "field 'homeStoryInformationPageToolbar'", Toolbar.class);
    // Final lookup; if any earlier required view was missing, the constructor has already thrown
    // and this line is never reached.
    target.comStoryInfoImageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.com_storyinfoimage_relative_layout, "field 'comStoryInfoImageRelativeLayout'", RelativeLayout.class);
  }

  /**
   * Releases the views and listeners set up by the constructor so the activity can be collected
   * after its screen is gone.
   */
  @Override
  public void unbind() {
    HomeStoryInformationV2Activity target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so later calls are rejected even if a step below fails.
    this.target = null;

    // All twenty-four fields filled by the constructor are reset, so code on the activity that
    // runs after unbind sees null instead of a detached view.
    target.noNetworkLayout = null;
    target.homeStoryInformationv2PageRecyclerview = null;
    target.commonTitleTextview = null;
    target.homeStoryInformationv2PageShareBtn = null;
    target.homeStoryInformationv2PageScoreBtn = null;
    target.homeStoryInformationv2PageScoreLinearlayout = null;
    target.homeStoryInformationv2PagePunchBtn = null;
    target.homeStoryInformationv2PagePunchLinearlayout = null;
    target.homeStoryInformationv2PageLikeBtn = null;
    target.homeStoryInformationv2PageLikeLinearlayout = null;
    target.homeStoryInformationv2PageEshopBtn = null;
    target.homeStoryInformationv2PageEshopLinearlayout = null;
    target.homeStoryInformationv2PageShopBtn = null;
    target.homeStoryInformationv2PageShopLinearlayout = null;
    target.homeStoryInformationv2PageLayout = null;
    target.homeStoryInformationv2PageRewardcampaignRecyclerview = null;
    target.homeStoryInformationv2PageRewardcampaignLayout = null;
    target.homeStoryInformationv2PageRewardcampaignCancelImg = null;
    target.comStoryInfoImageItemPager = null;
    target.comStoryInfoImageItemPageText = null;
    target.comStoryInfoImageItemFavoriteBtn = null;
    target.comStoryInfoImageItemPageLayout = null;
    target.homeStoryInformationPageToolbar = null;
    target.comStoryInfoImageRelativeLayout = null;

    // Each anonymous listener captures target, so it is removed from its view before the stored
    // view is dropped, which stops the view from keeping the activity reachable.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    scoreLinearlayoutView.setOnClickListener(null);
    scoreLinearlayoutView = null;
    punchLinearlayoutView.setOnClickListener(null);
    punchLinearlayoutView = null;
    likeLinearlayoutView.setOnClickListener(null);
    likeLinearlayoutView = null;
    eshopLinearlayoutView.setOnClickListener(null);
    eshopLinearlayoutView = null;
    shopLinearlayoutView.setOnClickListener(null);
    shopLinearlayoutView = null;
    // The reward-campaign cancel image is the last of the seven; after this every listener added
    // by the constructor has been removed.
    rewardcampaignCancelImgView.setOnClickListener(null);
    rewardcampaignCancelImgView = null;
  }
}
