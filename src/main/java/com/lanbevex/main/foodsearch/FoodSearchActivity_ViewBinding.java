/*
 * Binds the views of the food search screen to fields of a FoodSearchActivity and sends clicks on
 * eight of them to the activity's single onViewClicked method. The constructor finds each view in
 * the given source by resource id, casts it to the field's type and assigns it, failing if a
 * required view is absent. For each clickable view it also keeps the raw View in a private field
 * of this binding. unbind reverses the work once: it nulls every assigned activity field and
 * detaches the click listeners through those saved views.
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

public class FoodSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that it
   * was already called.
   */
  private FoodSearchActivity target;

  /**
   * This and the next seven View fields keep the views that received click listeners, so unbind
   * can later remove those listeners without looking the views up again.
   */
  private View viewBackBtn;

  private View viewSearchBtn;

  private View viewMapBtn;

  private View viewCancelBtn;

  private View viewCommonSearchLinearlayout;

  private View viewRecyclerviewLinearlayout;

  private View viewGroupBtnReset;

  private View viewGroupBtnEnter;

  /**
   * All lookups run against source, which is the view tree holding these ids. The eight listeners
   * registered here each capture the final target, so each click goes to the same
   * target.onViewClicked(v), and that method must tell the views apart by v.
   */
  public FoodSearchActivity_ViewBinding(final FoodSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // both the field and the click method so the failure points at the binding that broke.
    view = Utils.findRequiredView(source, R.id.foodsearch_page_backBtn, "field 'foodsearchPageBackBtn' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it; a layout that puts
    // another widget type under this id fails here rather than later in the activity.
    target.foodsearchPageBackBtn = Utils.castView(view, R.id.foodsearch_page_backBtn, "field 'foodsearchPageBackBtn'", ImageView.class);
    viewBackBtn = view;
    // DebouncingOnClickListener turns rapid repeat taps into a single doClick, so onViewClicked is
    // not run twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.foodsearch_page_searchBtn, "field 'foodsearchPageSearchBtn' and method 'onViewClicked'");
    // This view is cast to EditText yet still gets a click listener, so a tap on the text field
    // reaches onViewClicked like the buttons do.
    target.foodsearchPageSearchBtn = Utils.castView(view, R.id.foodsearch_page_searchBtn, "field 'foodsearchPageSearchBtn'", EditText.class);
    viewSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.foodsearch_page_mapBtn, "field 'foodsearchPageMapBtn' and method 'onViewClicked'");
    target.foodsearchPageMapBtn = Utils.castView(view, R.id.foodsearch_page_mapBtn, "field 'foodsearchPageMapBtn'", ImageView.class);
    viewMapBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.foodsearch_page_cancelBtn, "field 'foodsearchPageCancelBtn' and method 'onViewClicked'");
    target.foodsearchPageCancelBtn = Utils.castView(view, R.id.foodsearch_page_cancelBtn, "field 'foodsearchPageCancelBtn'", TextView.class);
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call. It is used for views the activity
    // only reads or shows and hides, which get no listener and no saved View field.
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.noNetworkLayout, "field 'noNetworkLayout'", LinearLayout.class);
    target.foodsearchPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.foodsearch_page_recyclerview, "field 'foodsearchPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.noDataLayoutText, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.noDataLinearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.foodsearchPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.foodsearch_page_linearlayout, "field 'foodsearchPageLinearlayout'", LinearLayout.class);
    target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
    // A LinearLayout container is made clickable here, so a tap anywhere inside it that no child
    // consumes is reported to onViewClicked with this layout as v.
    view = Utils.findRequiredView(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout' and method 'onViewClicked'");
    target.commonSearchLayoutLinearlayout = Utils.castView(view, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
    viewCommonSearchLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
    target.foodsearchPageRecyclerviewSearchType = Utils.findRequiredViewAsType(source, R.id.foodsearch_page_recyclerviewSearchType, "field 'foodsearchPageRecyclerviewSearchType'", RecyclerView.class);
    // Another clickable container. Its id arrives at onViewClicked the same way as the buttons'
    // ids.
    view = Utils.findRequiredView(source, R.id.foodsearch_page_recyclerviewLinearlayout, "field 'foodsearchPageRecyclerviewLinearlayout' and method 'onViewClicked'");
    target.foodsearchPageRecyclerviewLinearlayout = Utils.castView(view, R.id.foodsearch_page_recyclerviewLinearlayout, "field 'foodsearchPageRecyclerviewLinearlayout'", LinearLayout.class);
    viewRecyclerviewLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.foodsearchPageRecyclerviewSearchTypeList = Utils.findRequiredViewAsType(source, R.id.foodsearch_page_recyclerviewSearchTypeList, "field 'foodsearchPageRecyclerviewSearchTypeList'", RecyclerView.class);
    target.foodsearchPageRecyclerviewShowlinearlayout = Utils.findRequiredViewAsType(source, R.id.foodsearch_page_recyclerviewShowlinearlayout, "field 'foodsearchPageRecyclerviewShowlinearlayout'", LinearLayout.class);
    target.foodsearchPageRecyclerviewSearchTypeGroup = Utils.findRequiredViewAsType(source, R.id.foodsearch_page_recyclerviewSearchTypeGroup, "field 'foodsearchPageRecyclerviewSearchTypeGroup'", RecyclerView.class);
    // The reset and enter controls below are LinearLayouts rather than Button widgets. They are
    // bound and debounced the same way as the other clickable views.
    view = Utils.findRequiredView(source, R.id.foodsearch_page_recyclerviewSearchTypeGroupBtnReset, "field 'foodsearchPageRecyclerviewSearchTypeGroupBtnReset' and method 'onViewClicked'");
    target.foodsearchPageRecyclerviewSearchTypeGroupBtnReset = Utils.castView(view, R.id.foodsearch_page_recyclerviewSearchTypeGroupBtnReset, "field 'foodsearchPageRecyclerviewSearchTypeGroupBtnReset'", LinearLayout.class);
    viewGroupBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.foodsearch_page_recyclerviewSearchTypeGroupBtnEnter, "field 'foodsearchPageRecyclerviewSearchTypeGroupBtnEnter' and method 'onViewClicked'");
    target.foodsearchPageRecyclerviewSearchTypeGroupBtnEnter = Utils.castView(view, R.id.foodsearch_page_recyclerviewSearchTypeGroupBtnEnter, "field 'foodsearchPageRecyclerviewSearchTypeGroupBtnEnter'", LinearLayout.class);
    viewGroupBtnEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup; a missing id anywhere above throws before this line, leaving the
    // activity only partly bound.
    target.foodsearchPageRecyclerviewSearchTypeGroupBtnLayout = Utils.findRequiredViewAsType(source, R.id.foodsearch_page_recyclerviewSearchTypeGroupBtnLayout, "field 'foodsearchPageRecyclerviewSearchTypeGroupBtnLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local so the field can be cleared first while the activity's
    // fields are still reachable through the local.
    FoodSearchActivity target = this.target;
    // A second unbind call finds target already null and throws instead of nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to the views. After this, code that
    // touches these fields without a check gets a NullPointerException.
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

    // Each anonymous listener holds a reference to the activity, so removing it breaks the link
    // from the view back to the activity. The saved View fields are then nulled so this binding
    // holds no views either.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
    viewMapBtn.setOnClickListener(null);
    viewMapBtn = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
    viewCommonSearchLinearlayout.setOnClickListener(null);
    viewCommonSearchLinearlayout = null;
    viewRecyclerviewLinearlayout.setOnClickListener(null);
    viewRecyclerviewLinearlayout = null;
    viewGroupBtnReset.setOnClickListener(null);
    viewGroupBtnReset = null;
    viewGroupBtnEnter.setOnClickListener(null);
    viewGroupBtnEnter = null;
  }
}
