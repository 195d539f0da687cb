/*
 * Binds the product record fragment's views by resource ID and routes taps on the no-login button
 * to the fragment's onViewClicked. The button is first looked up as a plain View, so that one
 * reference is cast into the Button field and also kept in commonNoLoginLayoutSentView. Unbind
 * clears all seven fields and then uses the kept reference to remove the click listener.
 */
package com.lanbevex.main.ecouponshopredeem;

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

public class EShopRedeemV2ProductRecordFragment_ViewBinding implements Unbinder {
  private EShopRedeemV2ProductRecordFragment target;

  /**
   * Kept only so that unbind can detach the click listener after the fragment's own field has been
   * nulled.
   */
  private View commonNoLoginLayoutSentView;

  public EShopRedeemV2ProductRecordFragment_ViewBinding(
      final EShopRedeemV2ProductRecordFragment target, View source) {
    this.target = target;

    View view;
    target.eshopredeemv2ProductrecordFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.eshopredeemv2_productrecord_fragment_recyclerview, "field 'eshopredeemv2ProductrecordFragmentRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.commonNoLoginLayoutText = Utils.findRequiredViewAsType(source, R.id.common_no_login_layout_text, "field 'commonNoLoginLayoutText'", TextView.class);
    // The message names both the field and the method, because a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent' and method 'onViewClicked'");
    target.commonNoLoginLayoutSent = Utils.castView(view, R.id.common_no_login_layout_sent, "field 'commonNoLoginLayoutSent'", Button.class);
    commonNoLoginLayoutSentView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.eshopredeemv2ProductrecordFragmentLinearlayout = Utils.findRequiredViewAsType(source, R.id.eshopredeemv2_productrecord_fragment_linearlayout, "field 'eshopredeemv2ProductrecordFragmentLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EShopRedeemV2ProductRecordFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eshopredeemv2ProductrecordFragmentRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.refreshLayout = null;
    target.commonNoLoginLayoutText = null;
    target.commonNoLoginLayoutSent = null;
    target.eshopredeemv2ProductrecordFragmentLinearlayout = null;

    // The anonymous listener holds the final target, so removing it drops that reference from the
    // view.
    commonNoLoginLayoutSentView.setOnClickListener(null);
    commonNoLoginLayoutSentView = null;
  }
}
