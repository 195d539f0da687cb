/*
 * Binds the views of the reservation search-result screen to the fields of its activity, and sends
 * clicks on three of them to one handler. The constructor looks up each required view by id in
 * source, casts it to the field's type and stores it in target. The back, search and cancel views
 * also get debounced click listeners that call target.onViewClicked. Those three views are kept in
 * fields of their own, so unbind can detach the listeners after it has nulled every target field.
 * Unbind may run only once, after the constructor.
 */
package com.lanbevex.main.reserve;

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

public class ReserveManageSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private ReserveManageSearchResultActivity target;

  /**
   * The clickable views are kept here because unbind nulls the target's fields before it detaches
   * their listeners.
   */
  private View backBtnView;

  private View searchBtnView;

  private View cancelBtnView;

  /**
   * Each lookup fails with its description string if the layout lacks the id or the view has
   * another type, so a layout that does not match the activity fails when binding rather than
   * later.
   */
  public ReserveManageSearchResultActivity_ViewBinding(final ReserveManageSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reserve_managesearchresult_page_back_btn, "field 'reserveManagesearchresultPageBackBtn' and method 'onViewClicked'");
    target.reserveManagesearchresultPageBackBtn = Utils.castView(view, R.id.reserve_managesearchresult_page_back_btn, "field 'reserveManagesearchresultPageBackBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_managesearchresult_page_search_btn, "field 'reserveManagesearchresultPageSearchBtn' and method 'onViewClicked'");
    // The search view is an EditText, yet a tap on it goes to the same onViewClicked as the back
    // and cancel views; onViewClicked has to tell them apart by the view it receives.
    target.reserveManagesearchresultPageSearchBtn = Utils.castView(view, R.id.reserve_managesearchresult_page_search_btn, "field 'reserveManagesearchresultPageSearchBtn'", EditText.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_managesearchresult_page_cancel_btn, "field 'reserveManagesearchresultPageCancelBtn' and method 'onViewClicked'");
    target.reserveManagesearchresultPageCancelBtn = Utils.castView(view, R.id.reserve_managesearchresult_page_cancel_btn, "field 'reserveManagesearchresultPageCancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views take no listeners; findRequiredViewAsType does the lookup and the cast
    // in one call.
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.reserveManagesearchresultPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.reserve_managesearchresult_page_recyclerview, "field 'reserveManagesearchresultPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.reserveManagesearchresultPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.reserve_managesearchresult_page_linearlayout, "field 'reserveManagesearchresultPageLinearlayout'", LinearLayout.class);
    target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
    target.commonSearchLayoutLinearlayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
    target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReserveManageSearchResultActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveManagesearchresultPageBackBtn = null;
    target.reserveManagesearchresultPageSearchBtn = null;
    target.reserveManagesearchresultPageCancelBtn = null;
    target.noNetworkLayout = null;
    target.reserveManagesearchresultPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.refreshLayout = null;
    target.reserveManagesearchresultPageLinearlayout = null;
    target.commonSearchLayoutRecyclerview = null;
    target.commonSearchLayoutLinearlayout = null;
    target.commonSearchLayoutLayout = null;

    // The listeners are removed through the kept views, since the target's fields are already null
    // at this point.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
