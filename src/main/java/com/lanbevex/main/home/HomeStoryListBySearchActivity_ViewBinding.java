/*
 * Connects the story search screen to its layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it in the activity. It also attaches click handlers to
 * the city name, search and cancel views. unbind clears the fields, removes those handlers and
 * drops the stored views, after which the binding cannot be used again.
 */
package com.lanbevex.main.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HomeStoryListBySearchActivity_ViewBinding implements Unbinder {
  private HomeStoryListBySearchActivity target;
  /**
   * These three views are kept here so that unbind can still remove their click listeners after
   * the activity's fields are set to null.
   */
  private View cityNameView;
  private View searchBtnView;
  private View cancelBtnView;

  public HomeStoryListBySearchActivity_ViewBinding(final HomeStoryListBySearchActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up first, then cast into the field and given
    // its listener.
    View view;
    target.homeStorylistBySearchPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_storylist_by_search_page_recyclerview, "field 'homeStorylistBySearchPageRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.homeStorylistBySearchPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.home_storylist_by_search_page_ptr_frame, "field 'homeStorylistBySearchPagePtrFrame'", PtrClassicFrameLayout.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    // findRequiredView throws when the id is absent, and the description string names both the
    // field and the onViewClicked handler it feeds.
    view = Utils.findRequiredView(source, R.id.home_storylist_by_search_page_city_name, "field 'homeStorylistBySearchPageCityName' and method 'onViewClicked'");
    // Casting throws if the view found under this id is not an ImageView.
    target.homeStorylistBySearchPageCityName = Utils.castView(view, R.id.home_storylist_by_search_page_city_name, "field 'homeStorylistBySearchPageCityName'", ImageView.class);
    cityNameView = view;
    // All three listeners call the same onViewClicked with the clicked view, so the activity has
    // to tell them apart by the view itself, for example by its id. The debouncing listener drops
    // a click that follows another before it has re-enabled itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_storylist_by_search_page_search_btn, "field 'homeStorylistBySearchPageSearchBtn' and method 'onViewClicked'");
    // The search field is an EditText, so tapping it also goes through onViewClicked.
    target.homeStorylistBySearchPageSearchBtn = Utils.castView(view, R.id.home_storylist_by_search_page_search_btn, "field 'homeStorylistBySearchPageSearchBtn'", EditText.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_storylist_by_search_page_cancel_btn, "field 'homeStorylistBySearchPageCancelBtn' and method 'onViewClicked'");
    target.homeStorylistBySearchPageCancelBtn = Utils.castView(view, R.id.home_storylist_by_search_page_cancel_btn, "field 'homeStorylistBySearchPageCancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.homeStorylistBySearchPageHeaderLayout = Utils.findRequiredViewAsType(source, R.id.home_storylist_by_search_page_header_layout, "field 'homeStorylistBySearchPageHeaderLayout'", LinearLayout.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
    target.commonSearchLayoutLinearlayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
    target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeStoryListBySearchActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeStorylistBySearchPageRecyclerview = null;
    target.noDataLinearlayout = null;
    target.homeStorylistBySearchPagePtrFrame = null;
    target.noDataLayoutText = null;
    target.homeStorylistBySearchPageCityName = null;
    target.homeStorylistBySearchPageSearchBtn = null;
    target.homeStorylistBySearchPageCancelBtn = null;
    target.homeStorylistBySearchPageHeaderLayout = null;
    target.noNetworkLayout = null;
    target.commonSearchLayoutRecyclerview = null;
    target.commonSearchLayoutLinearlayout = null;
    target.commonSearchLayoutLayout = null;

    // Listeners are removed from the stored views so that they no longer hold the activity. Then
    // the references are dropped.
    cityNameView.setOnClickListener(null);
    cityNameView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
