/*
 * Connects the activity's view fields to layout views by id and sends clicks on the back icon, the
 * search box and the cancel button to onViewClicked through debouncing listeners. unbind undoes
 * both steps.
 */
package com.lanbevex.main.coupon.point;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbevex.R;
import com.lanbevex.widget.CustomViewPager;

public class CouponPointSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses it to null the activity's view fields.
   */
  private CouponPointSearchResultActivity target;

  /**
   * These three views are kept so unbind can detach the click listeners installed on them.
   */
  private View cityNameView;

  private View searchBtnView;

  private View cancelBtnView;

  /**
   * The findRequired calls throw if a view is missing or has the wrong type; each description
   * string names the field, and the method where there is one, for that error.
   */
  public CouponPointSearchResultActivity_ViewBinding(final CouponPointSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.couponPointSearchResultPageSlidingtablayout = Utils.findRequiredViewAsType(source, R.id.coupon_point_search_result_page_slidingtablayout, "field 'couponPointSearchResultPageSlidingtablayout'", SlidingTabLayout.class);
    target.couponPointSearchResultPageViewpager = Utils.findRequiredViewAsType(source, R.id.coupon_point_search_result_page_viewpager, "field 'couponPointSearchResultPageViewpager'", CustomViewPager.class);
    target.couponPointSearchResultPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.coupon_point_search_result_page_linearlayout, "field 'couponPointSearchResultPageLinearlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.coupon_point_search_result_page_cityName, "field 'couponPointSearchResultPageCityName' and method 'onViewClicked'");
    target.couponPointSearchResultPageCityName = Utils.castView(view, R.id.coupon_point_search_result_page_cityName, "field 'couponPointSearchResultPageCityName'", ImageView.class);
    cityNameView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the main thread
    // re-enables clicking, so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_point_search_result_page_search_btn, "field 'couponPointSearchResultPageSearchBtn' and method 'onViewClicked'");
    target.couponPointSearchResultPageSearchBtn = Utils.castView(view, R.id.coupon_point_search_result_page_search_btn, "field 'couponPointSearchResultPageSearchBtn'", EditText.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_point_search_result_page_cancel_btn, "field 'couponPointSearchResultPageCancelBtn' and method 'onViewClicked'");
    target.couponPointSearchResultPageCancelBtn = Utils.castView(view, R.id.coupon_point_search_result_page_cancel_btn, "field 'couponPointSearchResultPageCancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.couponPointSearchResultPageHeaderLayout = Utils.findRequiredViewAsType(source, R.id.coupon_point_search_result_page_header_layout, "field 'couponPointSearchResultPageHeaderLayout'", LinearLayout.class);
    target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
    target.commonSearchLayoutLinearlayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
    target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponPointSearchResultActivity target = this.target;
    // Calling unbind a second time throws instead of clearing twice. target is nulled first, so
    // every later call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer points at views from the layout.
    target.noNetworkLayout = null;
    target.couponPointSearchResultPageSlidingtablayout = null;
    target.couponPointSearchResultPageViewpager = null;
    target.couponPointSearchResultPageLinearlayout = null;
    target.couponPointSearchResultPageCityName = null;
    target.couponPointSearchResultPageSearchBtn = null;
    target.couponPointSearchResultPageCancelBtn = null;
    target.couponPointSearchResultPageHeaderLayout = null;
    target.commonSearchLayoutRecyclerview = null;
    target.commonSearchLayoutLinearlayout = null;
    target.commonSearchLayoutLayout = null;

    // Listeners are also removed from the views themselves, because each anonymous listener refers
    // to target.
    cityNameView.setOnClickListener(null);
    cityNameView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
