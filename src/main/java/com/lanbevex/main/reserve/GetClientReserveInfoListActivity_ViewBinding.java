/*
 * Binds nine views of a GetClientReserveInfoListActivity by resource id and sends clicks on the
 * button under common_no_login_layout_sent to the activity's no-argument onViewClicked. Each
 * lookup fails with IllegalStateException if its id or type does not match the layout. unbind may
 * be called only once; it nulls the nine activity fields and removes that single listener.
 */
package com.lanbevex.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GetClientReserveInfoListActivity_ViewBinding implements Unbinder {
  private GetClientReserveInfoListActivity target;

  /**
   * The only clickable view, kept as a plain View so unbind can detach its listener after
   * commonNoLoginLayoutSent is nulled.
   */
  private View noLoginSentView;

  public GetClientReserveInfoListActivity_ViewBinding(final GetClientReserveInfoListActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.getClientReserveInfoListPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.get_client_reserve_info_list_page_recyclerview, "field 'getClientReserveInfoListPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.commonNoLoginLayoutText = Utils.findRequiredViewAsType(source, R.id.common_no_login_layout_text, "field 'commonNoLoginLayoutText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent' and method 'onViewClicked'");
    target.commonNoLoginLayoutSent = Utils.castView(view, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent'", Button.class);
    noLoginSentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view argument, which works because this is the only view bound to
        // it.
        target.onViewClicked();
      }
    });
    target.getClientReserveInfoListPageShareBtn = Utils.findRequiredViewAsType(source, R.id.get_client_reserve_info_list_page_share_btn, "field 'getClientReserveInfoListPageShareBtn'", TextView.class);
    // refreshLayout is a SmartRefreshLayout from the scwang library; no refresh listener is
    // attached here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GetClientReserveInfoListActivity target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.getClientReserveInfoListPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.noNetworkLayout = null;
    target.commonNoLoginLayoutText = null;
    target.commonNoLoginLayoutSent = null;
    target.getClientReserveInfoListPageShareBtn = null;
    target.refreshLayout = null;

    // Removing the listener lets the button drop its reference to the activity, which the
    // anonymous class captured.
    noLoginSentView.setOnClickListener(null);
    noLoginSentView = null;
  }
}
