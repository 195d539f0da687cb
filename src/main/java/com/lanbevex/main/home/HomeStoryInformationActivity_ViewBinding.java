/*
 * Binds the views of a story information screen into fields of HomeStoryInformationActivity and
 * routes the clicks of seven of them to its onClick method. The constructor runs once, with the
 * inflated layout root as source, and fills fifteen target fields in a fixed sequence. The binding
 * keeps its own reference to each clickable view so unbind can detach their listeners after the
 * target's fields are cleared. unbind must be called at most once, after the constructor has
 * finished.
 */
package com.lanbevex.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class HomeStoryInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is how a second unbind call is
   * detected.
   */
  private HomeStoryInformationActivity target;

  /**
   * The seven View fields below mirror the clickable target fields so their listeners can still be
   * reached after unbind has nulled the target's copies.
   */
  private View shareBtnView;

  private View scoreLinearlayoutView;

  private View punchLinearlayoutView;

  private View likeLinearlayoutView;

  private View shopLinearlayoutView;

  private View eshopLinearlayoutView;

  private View reserveView;

  /**
   * Every lookup goes through a required-view helper, so a layout that lacks any of these ids, or
   * has one of the wrong widget type, fails here with an exception instead of leaving a null field
   * on the activity.
   */
  public HomeStoryInformationActivity_ViewBinding(final HomeStoryInformationActivity target,
      View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once as a plain View, then cast for
    // the target field and also saved in a binding field.
    View view;
    // Title text only; no listener is attached.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // The description string names both the field and the handler, so a missing view produces an
    // error that says which binding needed it.
    view = Utils.findRequiredView(source, R.id.home_story_information_page_share_btn, "field 'homeStoryInformationPageShareBtn' and method 'onClick'");
    target.homeStoryInformationPageShareBtn = Utils.castView(view, R.id.home_story_information_page_share_btn, "field 'homeStoryInformationPageShareBtn'", ImageView.class);
    shareBtnView = view;
    // The debouncing listener drops a second click that arrives before the library re-enables
    // clicks, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views call this same method, so only the View argument tells the
        // activity which one was tapped.
        target.onClick(v);
      }
    });
    // The list and the score, punch, like, shop and eshop text views are bound without listeners;
    // only their linear layouts react to clicks.
    target.homeStoryInformationPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_recyclerview, "field 'homeStoryInformationPageRecyclerview'", RecyclerView.class);
    target.homeStoryInformationPageScoreBtn = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_score_btn, "field 'homeStoryInformationPageScoreBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_story_information_page_score_linearlayout, "field 'homeStoryInformationPageScoreLinearlayout' and method 'onClick'");
    target.homeStoryInformationPageScoreLinearlayout = Utils.castView(view, R.id.home_story_information_page_score_linearlayout, "field 'homeStoryInformationPageScoreLinearlayout'", LinearLayout.class);
    scoreLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.homeStoryInformationPagePunchBtn = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_punch_btn, "field 'homeStoryInformationPagePunchBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_story_information_page_punch_linearlayout, "field 'homeStoryInformationPagePunchLinearlayout' and method 'onClick'");
    target.homeStoryInformationPagePunchLinearlayout = Utils.castView(view, R.id.home_story_information_page_punch_linearlayout, "field 'homeStoryInformationPagePunchLinearlayout'", LinearLayout.class);
    punchLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.homeStoryInformationPageLikeBtn = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_like_btn, "field 'homeStoryInformationPageLikeBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_story_information_page_like_linearlayout, "field 'homeStoryInformationPageLikeLinearlayout' and method 'onClick'");
    target.homeStoryInformationPageLikeLinearlayout = Utils.castView(view, R.id.home_story_information_page_like_linearlayout, "field 'homeStoryInformationPageLikeLinearlayout'", LinearLayout.class);
    likeLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.homeStoryInformationPageShopBtn = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_shop_btn, "field 'homeStoryInformationPageShopBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_story_information_page_shop_linearlayout, "field 'homeStoryInformationPageShopLinearlayout' and method 'onClick'");
    target.homeStoryInformationPageShopLinearlayout = Utils.castView(view, R.id.home_story_information_page_shop_linearlayout, "field 'homeStoryInformationPageShopLinearlayout'", LinearLayout.class);
    shopLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.homeStoryInformationPageEshopBtn = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_eshop_btn, "field 'homeStoryInformationPageEshopBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_story_information_page_eshop_linearlayout, "field 'homeStoryInformationPageEshopLinearlayout' and method 'onClick'");
    target.homeStoryInformationPageEshopLinearlayout = Utils.castView(view, R.id.home_story_information_page_eshop_linearlayout, "field 'homeStoryInformationPageEshopLinearlayout'", LinearLayout.class);
    eshopLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Container layout, bound for the activity's own use; it gets no click handler.
    target.homeStoryInformationPageLayout = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_layout, "field 'homeStoryInformationPageLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_story_information_page_reserve, "field 'homeStoryInformationPageReserve' and method 'onClick'");
    target.homeStoryInformationPageReserve = Utils.castView(view, R.id.home_story_information_page_reserve, "field 'homeStoryInformationPageReserve'", ImageView.class);
    reserveView = view;
    // Seventh and last listener; unbind clears the seven views in the same sequence they are
    // registered here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up so the activity's views and the listeners can be
   * garbage-collected once the screen is gone.
   */
  @Override
  public void unbind() {
    HomeStoryInformationActivity target = this.target;
    // Guards against a second call: the first call sets target to null, so calling again throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call fails the check above even if
    // something below throws.
    this.target = null;

    // Each of the fifteen fields set in the constructor is reset, so code that runs on the
    // activity after unbind will see nulls rather than detached views.
    target.commonTitleTextview = null;
    target.homeStoryInformationPageShareBtn = null;
    target.homeStoryInformationPageRecyclerview = null;
    target.homeStoryInformationPageScoreBtn = null;
    target.homeStoryInformationPageScoreLinearlayout = null;
    target.homeStoryInformationPagePunchBtn = null;
    target.homeStoryInformationPagePunchLinearlayout = null;
    target.homeStoryInformationPageLikeBtn = null;
    target.homeStoryInformationPageLikeLinearlayout = null;
    target.homeStoryInformationPageShopBtn = null;
    target.homeStoryInformationPageShopLinearlayout = null;
    target.homeStoryInformationPageEshopBtn = null;
    target.homeStoryInformationPageEshopLinearlayout = null;
    target.homeStoryInformationPageLayout = null;
    target.homeStoryInformationPageReserve = null;

    // Each anonymous listener captures target, so removing it stops the view from holding on to
    // the activity; the local copy of the view is then dropped as well.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    scoreLinearlayoutView.setOnClickListener(null);
    scoreLinearlayoutView = null;
    punchLinearlayoutView.setOnClickListener(null);
    punchLinearlayoutView = null;
    likeLinearlayoutView.setOnClickListener(null);
    likeLinearlayoutView = null;
    shopLinearlayoutView.setOnClickListener(null);
    shopLinearlayoutView = null;
    eshopLinearlayoutView.setOnClickListener(null);
    eshopLinearlayoutView = null;
    reserveView.setOnClickListener(null);
    reserveView = null;
  }
}
