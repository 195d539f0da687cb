/*
 * Binds thirteen ORDECManageActivity fields to views found in a source view, routes clicks on five
 * of them to the activity's onViewClicked(View), and undoes both in unbind. The constructor does
 * every lookup at once, so an id missing from the source hierarchy, or a view of another type,
 * stops construction with an exception whose message uses the quoted field description. unbind may
 * run only once, after construction; a second call throws.
 */
package com.lanbevex.main.ordec;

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

public class ORDECManageActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is set to null there, which is how a repeat
   * call is detected.
   */
  private ORDECManageActivity target;

  /**
   * This and the other four view fields exist only so unbind can still reach the clickable views
   * and remove their listeners after the activity's own fields are nulled.
   */
  private View backBtnView;

  private View searchBtnView;

  private View recordBtnView;

  private View searchLayoutView;

  private View cancelBtnView;

  public ORDECManageActivity_ViewBinding(final ORDECManageActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a failure message shows which
    // binding needed the view; the untyped view is fetched first because the listener is attached
    // to it as well.
    view = Utils.findRequiredView(source, R.id.ordec_manage_page_back_btn, "field 'ordecManagePageBackBtn' and method 'onViewClicked'");
    target.ordecManagePageBackBtn = Utils.castView(view, R.id.ordec_manage_page_back_btn, "field 'ordecManagePageBackBtn'", ImageView.class);
    backBtnView = view;
    // The listener captures the final target, so the view keeps the activity reachable until
    // unbind removes it; the debouncing base class suppresses a quick repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every handler forwards the clicked view, so one onViewClicked(View) serves all five
        // clickable views and must tell them apart itself.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ordec_manage_page_search_btn, "field 'ordecManagePageSearchBtn' and method 'onViewClicked'");
    // Although cast to EditText, this view gets the same click wiring as the buttons, so a tap on
    // it also reaches onViewClicked.
    target.ordecManagePageSearchBtn = Utils.castView(view, R.id.ordec_manage_page_search_btn, "field 'ordecManagePageSearchBtn'", EditText.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ordec_manage_page_record_btn, "field 'ordecManagePageRecordBtn' and method 'onViewClicked'");
    target.ordecManagePageRecordBtn = Utils.castView(view, R.id.ordec_manage_page_record_btn, "field 'ordecManagePageRecordBtn'", ImageView.class);
    recordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no handler are looked up and type-checked in one call, and nothing is kept for
    // them here because unbind only nulls the activity field.
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.ordecManagePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.ordec_manage_page_recyclerview, "field 'ordecManagePageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ordecManagePageLinearlayout = Utils.findRequiredViewAsType(source, R.id.ordec_manage_page_linearlayout, "field 'ordecManagePageLinearlayout'", LinearLayout.class);
    target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout' and method 'onViewClicked'");
    target.commonSearchLayoutLinearlayout = Utils.castView(view, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ordec_manage_page_cancel_btn, "field 'ordecManagePageCancelBtn' and method 'onViewClicked'");
    target.ordecManagePageCancelBtn = Utils.castView(view, R.id.ordec_manage_page_cancel_btn, "field 'ordecManagePageCancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ORDECManageActivity target = this.target;
    // The first call nulls target, so a second finds null and throws instead of clearing already
    // cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references the view hierarchy, so using any of these
    // fields after unbind raises a NullPointerException.
    target.ordecManagePageBackBtn = null;
    target.ordecManagePageSearchBtn = null;
    target.ordecManagePageRecordBtn = null;
    target.noNetworkLayout = null;
    target.ordecManagePageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.refreshLayout = null;
    target.ordecManagePageLinearlayout = null;
    target.commonSearchLayoutRecyclerview = null;
    target.commonSearchLayoutLinearlayout = null;
    target.commonSearchLayoutLayout = null;
    target.ordecManagePageCancelBtn = null;

    // Each listener is removed before its view reference is dropped, since the listener captures
    // the activity and would otherwise keep it reachable from the view.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    recordBtnView.setOnClickListener(null);
    recordBtnView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
