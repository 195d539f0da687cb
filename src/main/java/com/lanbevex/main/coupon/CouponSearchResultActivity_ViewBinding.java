/*
 * Wires the views of a CouponSearchResultActivity layout onto the activity's fields and routes
 * clicks on the city icon, the search field and the cancel text to its onViewClicked, passing the
 * clicked view so the activity can tell them apart. The constructor does every lookup at once from
 * the given root view. unbind later clears the same fields and listeners and may run only once per
 * binding.
 */
package com.lanbevex.main.coupon;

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

public class CouponSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as already cleared.
   */
  private CouponSearchResultActivity target;

  /**
   * The three clickable views are kept apart from the target's fields so unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View cityNameView;

  private View searchBtnView;

  private View cancelBtnView;

  public CouponSearchResultActivity_ViewBinding(final CouponSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, and names the field in the message, so a layout change fails at bind time rather than
    // later.
    target.couponSearchResultPageSlidingtablayout = Utils.findRequiredViewAsType(source, R.id.coupon_search_result_page_slidingtablayout, "field 'couponSearchResultPageSlidingtablayout'", SlidingTabLayout.class);
    target.couponSearchResultPageViewpager = Utils.findRequiredViewAsType(source, R.id.coupon_search_result_page_viewpager, "field 'couponSearchResultPageViewpager'", CustomViewPager.class);
    // Clickable views are first found as a plain View, since the listener goes on the same object
    // that is then cast into the field.
    view = Utils.findRequiredView(source, R.id.coupon_search_result_page_city_name, "field 'couponSearchResultPageCityName' and method 'onViewClicked'");
    target.couponSearchResultPageCityName = Utils.castView(view, R.id.coupon_search_result_page_city_name, "field 'couponSearchResultPageCityName'", ImageView.class);
    cityNameView = view;
    // The debouncing listener ignores clicks until the main thread has run the re-enable it posts
    // after a handled click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_search_result_page_search_btn, "field 'couponSearchResultPageSearchBtn' and method 'onViewClicked'");
    // Although named as a button, this view is cast to EditText; a tap on it is still routed to
    // onViewClicked like the other two.
    target.couponSearchResultPageSearchBtn = Utils.castView(view, R.id.coupon_search_result_page_search_btn, "field 'couponSearchResultPageSearchBtn'", EditText.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_search_result_page_cancel_btn, "field 'couponSearchResultPageCancelBtn' and method 'onViewClicked'");
    target.couponSearchResultPageCancelBtn = Utils.castView(view, R.id.coupon_search_result_page_cancel_btn, "field 'couponSearchResultPageCancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.couponSearchResultPageHeaderLayout = Utils.findRequiredViewAsType(source, R.id.coupon_search_result_page_header_layout, "field 'couponSearchResultPageHeaderLayout'", LinearLayout.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
    target.commonSearchLayoutLinearlayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
    target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponSearchResultActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponSearchResultPageSlidingtablayout = null;
    target.couponSearchResultPageViewpager = null;
    target.couponSearchResultPageCityName = null;
    target.couponSearchResultPageSearchBtn = null;
    target.couponSearchResultPageCancelBtn = null;
    target.couponSearchResultPageHeaderLayout = null;
    target.noNetworkLayout = null;
    target.commonSearchLayoutRecyclerview = null;
    target.commonSearchLayoutLinearlayout = null;
    target.commonSearchLayoutLayout = null;

    // Clearing the listeners drops the reference each anonymous listener holds to the target, so
    // the views no longer keep the activity reachable.
    cityNameView.setOnClickListener(null);
    cityNameView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
