/*
 * Wires the FoodSearchResultActivity's views into the activity. It finds twenty-one views by
 * resource id and stores them in the activity's fields. Eight of them also get a debounced click
 * listener, and every listener forwards to the activity's onViewClicked. Those eight views are
 * also kept in private fields of this binding, because unbind needs the exact view objects to
 * remove their listeners. unbind nulls every bound field in the activity, detaches every listener
 * and may succeed only once.
 */
package com.lanbevex.main.foodsearch;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FoodSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; the null check in unbind relies on this
   * to reject a second call.
   */
  private FoodSearchResultActivity target;

  /**
   * Each of these eight view fields is assigned only in the constructor and exists so unbind can
   * call setOnClickListener(null) on the same view that got a listener.
   */
  private View backBtnView;

  private View searchBtnView;

  private View mapBtnView;

  private View cancelBtnView;

  private View searchLayoutLinearlayoutView;

  private View recyclerviewLinearlayoutView;

  private View resetBtnView;

  private View enterBtnView;

  /**
   * target is final because every anonymous listener captures it and calls back into it. Lookups
   * run in source order; the first missing id or wrong type throws and stops binding, and the
   * activity fields assigned before that point stay set.
   */
  public FoodSearchResultActivity_ViewBinding(final FoodSearchResultActivity target,
      View source) {
    this.target = target;

    // Reused for every clickable view. The raw View is looked up, cast into the activity's field,
    // saved in this binding's field and then given a listener, so the same object can later have
    // its listener removed.
    View view;
    // The description names both the field and the handler method, and it appears in the exception
    // message if the id is not found.
    view = Utils.findRequiredView(source, R.id.foodsearch_page_back_btn, "field 'foodsearchPageBackBtn' and method 'onViewClicked'");
    target.foodsearchPageBackBtn = Utils.castView(view, R.id.foodsearch_page_back_btn, "field 'foodsearchPageBackBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops further clicks until a reset posted to the main thread runs,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.foodsearch_page_search_btn, "field 'foodsearchPageSearchBtn' and method 'onViewClicked'");
    // The search field is an EditText, yet it is bound as a click target like the buttons, so taps
    // on it also go to onViewClicked.
    target.foodsearchPageSearchBtn = Utils.castView(view, R.id.foodsearch_page_search_btn, "field 'foodsearchPageSearchBtn'", EditText.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.foodsearch_page_map_btn, "field 'foodsearchPageMapBtn' and method 'onViewClicked'");
    target.foodsearchPageMapBtn = Utils.castView(view, R.id.foodsearch_page_map_btn, "field 'foodsearchPageMapBtn'", ImageView.class);
    mapBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.foodsearch_page_cancel_btn, "field 'foodsearchPageCancelBtn' and method 'onViewClicked'");
    target.foodsearchPageCancelBtn = Utils.castView(view, R.id.foodsearch_page_cancel_btn, "field 'foodsearchPageCancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound with the single-step typed lookup get no listener and so need no private field
    // in this binding.
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.foodsearchPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.foodsearch_page_recyclerview, "field 'foodsearchPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.foodsearchPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.foodsearch_page_linearlayout, "field 'foodsearchPageLinearlayout'", LinearLayout.class);
    target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
    // A container LinearLayout is clickable here, not only buttons; it forwards to the same
    // handler as the rest.
    view = Utils.findRequiredView(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout' and method 'onViewClicked'");
    target.commonSearchLayoutLinearlayout = Utils.castView(view, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
    searchLayoutLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
    target.foodsearchPageRecyclerviewSearchType = Utils.findRequiredViewAsType(source, R.id.foodsearch_page_recyclerview_search_type, "field 'foodsearchPageRecyclerviewSearchType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.foodsearch_page_recyclerview_linearlayout, "field 'foodsearchPageRecyclerviewLinearlayout' and method 'onViewClicked'");
    target.foodsearchPageRecyclerviewLinearlayout = Utils.castView(view, R.id.foodsearch_page_recyclerview_linearlayout, "field 'foodsearchPageRecyclerviewLinearlayout'", LinearLayout.class);
    recyclerviewLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.foodsearchPageRecyclerviewSearchTypeList = Utils.findRequiredViewAsType(source, R.id.foodsearch_page_recyclerview_search_type_list, "field 'foodsearchPageRecyclerviewSearchTypeList'", RecyclerView.class);
    target.foodsearchPageRecyclerviewShowlinearlayout = Utils.findRequiredViewAsType(source, R.id.foodsearch_page_recyclerview_showlinearlayout, "field 'foodsearchPageRecyclerviewShowlinearlayout'", LinearLayout.class);
    target.foodsearchPageRecyclerviewSearchTypeGroup = Utils.findRequiredViewAsType(source, R.id.foodsearch_page_recyclerview_search_type_group, "field 'foodsearchPageRecyclerviewSearchTypeGroup'", RecyclerView.class);
    // The reset and enter controls are LinearLayouts. Like every other clickable view, they call
    // onViewClicked with the clicked view as the argument, so one method receives all eight
    // sources.
    view = Utils.findRequiredView(source, R.id.foodsearch_page_recyclerview_search_type_group_btn_reset, "field 'foodsearchPageRecyclerviewSearchTypeGroupBtnReset' and method 'onViewClicked'");
    target.foodsearchPageRecyclerviewSearchTypeGroupBtnReset = Utils.castView(view, R.id.foodsearch_page_recyclerview_search_type_group_btn_reset, "field 'foodsearchPageRecyclerviewSearchTypeGroupBtnReset'", LinearLayout.class);
    resetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.foodsearch_page_recyclerview_search_type_group_btn_enter, "field 'foodsearchPageRecyclerviewSearchTypeGroupBtnEnter' and method 'onViewClicked'");
    target.foodsearchPageRecyclerviewSearchTypeGroupBtnEnter = Utils.castView(view, R.id.foodsearch_page_recyclerview_search_type_group_btn_enter, "field 'foodsearchPageRecyclerviewSearchTypeGroupBtnEnter'", LinearLayout.class);
    enterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.foodsearchPageRecyclerviewSearchTypeGroupBtnLayout = Utils.findRequiredViewAsType(source, R.id.foodsearch_page_recyclerview_search_type_group_btn_layout, "field 'foodsearchPageRecyclerviewSearchTypeGroupBtnLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoodSearchResultActivity target = this.target;
    // Throws on a second call. Because this check runs before any listener view is touched, the
    // private view fields, which the first call nulled, are never dereferenced again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are cleared here; the order of these assignments does not
    // matter because none of them reads another field.
    target.foodsearchPageBackBtn = null;
    target.foodsearchPageSearchBtn = null;
    target.foodsearchPageMapBtn = null;
    target.foodsearchPageCancelBtn = null;
    target.noNetworkLayout = null;
    target.foodsearchPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.refreshLayout = null;
    target.foodsearchPageLinearlayout = null;
    target.commonSearchLayoutRecyclerview = null;
    target.commonSearchLayoutLinearlayout = null;
    target.commonSearchLayoutLayout = null;
    target.foodsearchPageRecyclerviewSearchType = null;
    target.foodsearchPageRecyclerviewLinearlayout = null;
    target.foodsearchPageRecyclerviewSearchTypeList = null;
    target.foodsearchPageRecyclerviewShowlinearlayout = null;
    target.foodsearchPageRecyclerviewSearchTypeGroup = null;
    target.foodsearchPageRecyclerviewSearchTypeGroupBtnReset = null;
    target.foodsearchPageRecyclerviewSearchTypeGroupBtnEnter = null;
    target.foodsearchPageRecyclerviewSearchTypeGroupBtnLayout = null;

    // Each listener holds the activity through its captured target. The listener is removed before
    // the view reference is dropped, because otherwise the view would keep the activity reachable
    // through it.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    mapBtnView.setOnClickListener(null);
    mapBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    searchLayoutLinearlayoutView.setOnClickListener(null);
    searchLayoutLinearlayoutView = null;
    recyclerviewLinearlayoutView.setOnClickListener(null);
    recyclerviewLinearlayoutView = null;
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
    enterBtnView.setOnClickListener(null);
    enterBtnView = null;
  }
}
