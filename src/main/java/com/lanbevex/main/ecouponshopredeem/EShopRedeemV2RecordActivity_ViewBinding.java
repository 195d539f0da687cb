/*
 * Fills the activity's annotated view fields by looking up each view id in the source view and
 * casting the result. It also connects the search button's click to onViewClicked through a
 * debouncing listener. unbind clears the same fields and removes the listener. It can run only
 * once, because a second call finds the target already null and throws IllegalStateException.
 */
package com.lanbevex.main.ecouponshopredeem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbevex.R;
import com.lanbevex.widget.CustomViewPager;

public class EShopRedeemV2RecordActivity_ViewBinding implements Unbinder {
  private EShopRedeemV2RecordActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View searchBtnView;

  public EShopRedeemV2RecordActivity_ViewBinding(final EShopRedeemV2RecordActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing or has the wrong type, naming the field in
    // the message.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.eshopredeemv2record_page_searchBtn, "field 'eshopredeemv2recordPageSearchBtn' and method 'onViewClicked'");
    target.eshopredeemv2recordPageSearchBtn = Utils.castView(view, R.id.eshopredeemv2record_page_searchBtn, "field 'eshopredeemv2recordPageSearchBtn'", TextView.class);
    searchBtnView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps open a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.eshopredeemv2recordPageSlidingtablayout = Utils.findRequiredViewAsType(source, R.id.eshopredeemv2record_page_slidingtablayout, "field 'eshopredeemv2recordPageSlidingtablayout'", SlidingTabLayout.class);
    target.eshopredeemv2recordPageViewpager = Utils.findRequiredViewAsType(source, R.id.eshopredeemv2record_page_viewpager, "field 'eshopredeemv2recordPageViewpager'", CustomViewPager.class);
    target.eshopredeemv2recordPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.eshopredeemv2record_page_linearlayout, "field 'eshopredeemv2recordPageLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EShopRedeemV2RecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat unbind fail at the check above.
    this.target = null;

    target.commonTitleTextview = null;
    target.eshopredeemv2recordPageSearchBtn = null;
    target.noNetworkLayout = null;
    target.eshopredeemv2recordPageSlidingtablayout = null;
    target.eshopredeemv2recordPageViewpager = null;
    target.eshopredeemv2recordPageLinearlayout = null;

    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
