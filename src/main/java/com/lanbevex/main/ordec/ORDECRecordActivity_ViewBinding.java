/*
 * Binds nine ORDECRecordActivity fields to views found in a source view and routes clicks on one
 * of them, the no-login send button, to the activity's no-argument onViewClicked(). A missing id
 * or a view of the wrong type throws during construction. unbind clears the fields and the
 * listener and may run only once.
 */
package com.lanbevex.main.ordec;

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

public class ORDECRecordActivity_ViewBinding implements Unbinder {
  private ORDECRecordActivity target;

  /**
   * The single kept click view, so unbind can still detach its listener after the activity's field
   * has been nulled.
   */
  private View sentBtnView;

  public ORDECRecordActivity_ViewBinding(final ORDECRecordActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.ordecRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.ordec_record_page_recyclerview, "field 'ordecRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.commonNoLoginLayoutText = Utils.findRequiredViewAsType(source, R.id.common_no_login_layout_text, "field 'commonNoLoginLayoutText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent' and method 'onViewClicked'");
    target.commonNoLoginLayoutSent = Utils.castView(view, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on because only this one view is wired to the handler, so
        // the activity has no sources to tell apart.
        target.onViewClicked();
      }
    });
    target.ordecRecordPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.ordec_record_page_linearlayout, "field 'ordecRecordPageLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDECRecordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity with no references into the view hierarchy, so
    // using them after unbind raises a NullPointerException.
    target.commonTitleTextview = null;
    target.noNetworkLayout = null;
    target.ordecRecordPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.refreshLayout = null;
    target.commonNoLoginLayoutText = null;
    target.commonNoLoginLayoutSent = null;
    target.ordecRecordPageLinearlayout = null;

    // Removing the listener stops the button from keeping the activity reachable through the
    // captured target after unbind.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
