/*
 * Binds the HomeFragment's views: twenty-seven views are found by resource id and stored in the
 * fragment's fields. Ten of them get a debounced click listener, and every listener forwards to
 * the fragment's onClick. Those ten views are also kept in private fields here, so unbind can
 * detach exactly the listeners it added. unbind nulls all twenty-seven fragment fields and then
 * clears and drops the ten listener views. A second unbind throws before anything is touched.
 */
package com.lanbevex.main.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanbevex.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind reads it to detect whether bindings
   * were already cleared.
   */
  private HomeFragment target;

  /**
   * These ten fields mirror the views that received click listeners and are read only by unbind.
   */
  private View searchBtnView;

  private View scanBtnView;

  private View cityNameView;

  private View menuImageView;

  private View bannerTextView;

  private View bannerCloseImgView;

  private View mainLayoutView;

  private View mapBtnView;

  private View cancelBtnView;

  private View searchLayoutLinearlayoutView;

  /**
   * source must hold every id used below. Any id that is missing, or a view of the wrong class,
   * throws from the lookup and aborts the constructor part-way, after earlier fields of the
   * fragment have already been assigned.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Holds the current clickable view across three steps: lookup, cast into the fragment's field,
    // and saving here with a listener attached.
    View view;
    // The description string mentions the onClick method because this view is both stored and
    // wired to that handler; it is used only in error messages.
    view = Utils.findRequiredView(source, R.id.home_fragment_search_btn, "field 'homeFragmentSearchBtn' and method 'onClick'");
    target.homeFragmentSearchBtn = Utils.castView(view, R.id.home_fragment_search_btn, "field 'homeFragmentSearchBtn'", EditText.class);
    searchBtnView = view;
    // DebouncingOnClickListener ignores repeat clicks until a reset posted to the main thread
    // runs, so rapid taps produce one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_scan_btn, "field 'homeFragmentScanBtn' and method 'onClick'");
    target.homeFragmentScanBtn = Utils.castView(view, R.id.home_fragment_scan_btn, "field 'homeFragmentScanBtn'", ImageView.class);
    scanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The tab layout and ViewPager are only stored; nothing in this binding connects them to each
    // other.
    target.homeFragmentSlidingtablayout = Utils.findRequiredViewAsType(source, R.id.home_fragment_slidingtablayout, "field 'homeFragmentSlidingtablayout'", SlidingTabLayout.class);
    target.homeFragmentViewpager = Utils.findRequiredViewAsType(source, R.id.home_fragment_viewpager, "field 'homeFragmentViewpager'", ViewPager.class);
    // Despite the field name, this view is cast to ImageView; a layout that changes it to another
    // widget class would make the cast fail here.
    view = Utils.findRequiredView(source, R.id.home_fragment_city_name, "field 'homeFragmentCityName' and method 'onClick'");
    target.homeFragmentCityName = Utils.castView(view, R.id.home_fragment_city_name, "field 'homeFragmentCityName'", ImageView.class);
    cityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_menu_image, "field 'homeFragmentMenuImage' and method 'onClick'");
    target.homeFragmentMenuImage = Utils.castView(view, R.id.home_fragment_menu_image, "field 'homeFragmentMenuImage'", ImageView.class);
    menuImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.homeFragmentLinearlayout = Utils.findRequiredViewAsType(source, R.id.home_fragment_linearlayout, "field 'homeFragmentLinearlayout'", LinearLayout.class);
    // A TextView and its close ImageView are both clickable and share the single onClick handler,
    // which receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.home_fragment_banner_text, "field 'homeFragmentBannerText' and method 'onClick'");
    target.homeFragmentBannerText = Utils.castView(view, R.id.home_fragment_banner_text, "field 'homeFragmentBannerText'", TextView.class);
    bannerTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_banner_close_img, "field 'homeFragmentBannerCloseImg' and method 'onClick'");
    target.homeFragmentBannerCloseImg = Utils.castView(view, R.id.home_fragment_banner_close_img, "field 'homeFragmentBannerCloseImg'", ImageView.class);
    bannerCloseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.homeFragmentBannerLayout = Utils.findRequiredViewAsType(source, R.id.home_fragment_banner_layout, "field 'homeFragmentBannerLayout'", LinearLayout.class);
    // The main layout container is itself a click target, which is why it appears in both the
    // fragment's fields and this binding's listener fields.
    view = Utils.findRequiredView(source, R.id.home_fragment_main_layout, "field 'homeFragmentMainLayout' and method 'onClick'");
    target.homeFragmentMainLayout = Utils.castView(view, R.id.home_fragment_main_layout, "field 'homeFragmentMainLayout'", LinearLayout.class);
    mainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.homeFragmentTabRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_fragment_tab_recyclerview, "field 'homeFragmentTabRecyclerview'", RecyclerView.class);
    target.homeFragmentSpaceLayout = Utils.findRequiredViewAsType(source, R.id.home_fragment_space_layout, "field 'homeFragmentSpaceLayout'", LinearLayout.class);
    target.homeFragmentSlidingtablinearlayout = Utils.findRequiredViewAsType(source, R.id.home_fragment_slidingtablinearlayout, "field 'homeFragmentSlidingtablinearlayout'", LinearLayout.class);
    target.homeFragmentHeaderLayout = Utils.findRequiredViewAsType(source, R.id.home_fragment_header_layout, "field 'homeFragmentHeaderLayout'", LinearLayout.class);
    // The toolbar, collapsing toolbar, app bar and scrollView2 are bound only as fields, with no
    // listeners, so unbind just nulls them.
    target.homeStoryInformationPageToolbar = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_toolbar, "field 'homeStoryInformationPageToolbar'", Toolbar.class);
    target.homeStoryInformationPageCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_collapsing_toolbar, "field 'homeStoryInformationPageCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.homeStoryInformationPageCollapsingAppbar = Utils.findRequiredViewAsType(source, R.id.home_story_information_page_collapsing_appbar, "field 'homeStoryInformationPageCollapsingAppbar'", AppBarLayout.class);
    target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView2'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.home_fragment_map_btn, "field 'homeFragmentMapBtn' and method 'onClick'");
    target.homeFragmentMapBtn = Utils.castView(view, R.id.home_fragment_map_btn, "field 'homeFragmentMapBtn'", TextView.class);
    mapBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The popup window tab views are located in the same source view as everything else, so they
    // must be present in that hierarchy when binding runs.
    target.homePopupWindowTabLayout = Utils.findRequiredViewAsType(source, R.id.home_popup_window_tab_layout, "field 'homePopupWindowTabLayout'", LinearLayout.class);
    target.homePopupWindowTabRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_popup_window_tab_recyclerview, "field 'homePopupWindowTabRecyclerview'", RecyclerView.class);
    target.homePopupWindowTabLinearlayout = Utils.findRequiredViewAsType(source, R.id.home_popup_window_tab_linearlayout, "field 'homePopupWindowTabLinearlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_fragment_cancel_btn, "field 'homeFragmentCancelBtn' and method 'onClick'");
    target.homeFragmentCancelBtn = Utils.castView(view, R.id.home_fragment_cancel_btn, "field 'homeFragmentCancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The same three common_search_layout ids are also bound by
    // FoodSearchResultActivity_ViewBinding, so renaming or retyping them affects both screens.
    target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout' and method 'onClick'");
    target.commonSearchLayoutLinearlayout = Utils.castView(view, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
    searchLayoutLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fragment's fields can be cleared after the binding's own
    // reference is nulled.
    HomeFragment target = this.target;
    // Rejects a second call before any listener view is read, since those fields are null after
    // the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's view references; this order is independent, and each assignment
    // touches only its own field.
    target.homeFragmentSearchBtn = null;
    target.homeFragmentScanBtn = null;
    target.homeFragmentSlidingtablayout = null;
    target.homeFragmentViewpager = null;
    target.homeFragmentCityName = null;
    target.homeFragmentMenuImage = null;
    target.homeFragmentLinearlayout = null;
    target.homeFragmentBannerText = null;
    target.homeFragmentBannerCloseImg = null;
    target.homeFragmentBannerLayout = null;
    target.homeFragmentMainLayout = null;
    target.homeFragmentTabRecyclerview = null;
    target.homeFragmentSpaceLayout = null;
    target.homeFragmentSlidingtablinearlayout = null;
    target.homeFragmentHeaderLayout = null;
    target.homeStoryInformationPageToolbar = null;
    target.homeStoryInformationPageCollapsingToolbar = null;
    target.homeStoryInformationPageCollapsingAppbar = null;
    target.scrollView2 = null;
    target.homeFragmentMapBtn = null;
    target.homePopupWindowTabLayout = null;
    target.homePopupWindowTabRecyclerview = null;
    target.homePopupWindowTabLinearlayout = null;
    target.homeFragmentCancelBtn = null;
    target.commonSearchLayoutRecyclerview = null;
    target.commonSearchLayoutLinearlayout = null;
    target.commonSearchLayoutLayout = null;

    // Every listener captures the fragment, so it is removed before the view reference is dropped;
    // otherwise each view would keep the fragment reachable.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    scanBtnView.setOnClickListener(null);
    scanBtnView = null;
    cityNameView.setOnClickListener(null);
    cityNameView = null;
    menuImageView.setOnClickListener(null);
    menuImageView = null;
    bannerTextView.setOnClickListener(null);
    bannerTextView = null;
    bannerCloseImgView.setOnClickListener(null);
    bannerCloseImgView = null;
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
    mapBtnView.setOnClickListener(null);
    mapBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    searchLayoutLinearlayoutView.setOnClickListener(null);
    searchLayoutLinearlayoutView = null;
  }
}
