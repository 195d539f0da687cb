/*
 * Generated ButterKnife binding that fills the activity's annotated view fields from the inflated
 * layout. It also wires the no-login button to onViewClicked. unbind reverses this by nulling
 * every bound field and removing the click listener, and a second call to unbind throws.
 */
package com.lanbevex.main.order;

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

public class ORDRecordAcrivity_ViewBinding implements Unbinder {
  private ORDRecordAcrivity activity;

  /**
   * Kept so that unbind can remove the click listener it set on this button.
   */
  private View sentButtonView;

  public ORDRecordAcrivity_ViewBinding(ORDRecordAcrivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, naming the field in the message.
    activity.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    activity.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    activity.ordRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.ord_record_page_recyclerview, "field 'ordRecordPageRecyclerview'", RecyclerView.class);
    activity.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    activity.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.ordRecordPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.ord_record_page_linearlayout, "field 'ordRecordPageLinearlayout'", LinearLayout.class);
    activity.commonNoLoginLayoutText = Utils.findRequiredViewAsType(source, R.id.common_no_login_layout_text, "field 'commonNoLoginLayoutText'", TextView.class);
    View view;
    // One view serves both the commonNoLoginLayoutSent field and the onViewClicked handler, so it
    // is found once and then cast.
    view = Utils.findRequiredView(source, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent' and method 'onViewClicked'");
    activity.commonNoLoginLayoutSent = Utils.castView(view, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent'", Button.class);
    sentButtonView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the current one
    // has been handled, so rapid taps open the login screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ORDRecordAcrivity activity = this.activity;
    // Clearing this.activity first makes a second unbind call hit this check instead of nulling
    // fields twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.commonTitleTextview = null;
    activity.noNetworkLayout = null;
    activity.ordRecordPageRecyclerview = null;
    activity.noDataLayoutText = null;
    activity.noDataLinearlayout = null;
    activity.refreshLayout = null;
    activity.ordRecordPageLinearlayout = null;
    activity.commonNoLoginLayoutText = null;
    activity.commonNoLoginLayoutSent = null;

    sentButtonView.setOnClickListener(null);
    sentButtonView = null;
  }
}
