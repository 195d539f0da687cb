/*
 * Binds CouponFragment's views for ButterKnife. The constructor finds eleven views by id in the
 * root view and assigns them to the fragment's fields. Six of them also get a debouncing click
 * listener, and all six call the same target.onClick(v), so that method has to tell the views
 * apart by the View it receives. Each clickable view is also kept in a field here, so unbind can
 * null the fragment's fields and still detach every listener. unbind may run only once.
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

public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  private View searchBtnView;

  private View scanBtnView;

  private View stampImageView;

  private View mailLinearlayoutView;

  private View searchLayoutLinearlayoutView;

  private View cancelBtnView;

  public CouponFragment_ViewBinding(final CouponFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the root, and the quoted text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.coupon_fragment_searchBtn, "field 'couponFragmentSearchBtn' and method 'onClick'");
    // The view bound as the search button is cast to EditText, so taps on that text field are
    // routed to onClick as well.
    target.couponFragmentSearchBtn = Utils.castView(view, R.id.coupon_fragment_searchBtn, "field 'couponFragmentSearchBtn'", EditText.class);
    searchBtnView = view;
    // Clicks arriving while an earlier click is still pending on the main thread are ignored,
    // which keeps a quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_fragment_scanBtn, "field 'couponFragmentScanBtn' and method 'onClick'");
    target.couponFragmentScanBtn = Utils.castView(view, R.id.coupon_fragment_scanBtn, "field 'couponFragmentScanBtn'", ImageView.class);
    scanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        
      }
    });
    // The tab layout and view pager are only looked up; no listener is attached to them here.
    target.couponFragmentSlidingtablayout = Utils.findRequiredViewAsType(source, R.id.coupon_fragment_slidingtablayout, "field 'couponFragmentSlidingtablayout'", SlidingTabLayout.class);
    target.couponFragmentViewpager = Utils.findRequiredViewAsType(source, R.id.coupon_fragment_viewpager, "field 'couponFragmentViewpager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.coupon_fragment_stampImage, "field 'couponFragmentStampImage' and method 'onClick'");
    target.couponFragmentStampImage = Utils.castView(view, R.id.coupon_fragment_stampImage, "field 'couponFragmentStampImage'", ImageView.class);
    stampImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        
      }
    });
    target.couponFragmentLinearlayout = Utils.findRequiredViewAsType(source, R.id.coupon_fragment_linearlayout, "field 'couponFragmentLinearlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.coupon_fragment_mail_linearlayout, "field 'couponFragmentMailLinearlayout' and method 'onClick'");
    target.couponFragmentMailLinearlayout = Utils.castView(view, R.id.coupon_fragment_mail_linearlayout, "field 'couponFragmentMailLinearlayout'", LinearLayout.class);
    mailLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        
      }
    });
    target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
    // The search-layout row is clickable, while the recycler view above it and the layout below it
    // are only looked up.
    view = Utils.findRequiredView(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout' and method 'onClick'");
    target.commonSearchLayoutLinearlayout = Utils.castView(view, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
    searchLayoutLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        
      }
    });
    target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.coupon_fragment_cancelBtn, "field 'couponFragmentCancelBtn' and method 'onClick'");
    target.couponFragmentCancelBtn = Utils.castView(view, R.id.coupon_fragment_cancelBtn, "field 'couponFragmentCancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        
      }
    });
  }

  /**
   * Nulls all eleven fragment fields and detaches the six listeners through the views saved in the
   * constructor.
   */
  @Override
  public void unbind() {
    CouponFragment target = this.target;
    // Clearing target first makes a repeated call throw rather than run the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponFragmentSearchBtn = null;
    target.couponFragmentScanBtn = null;
    target.couponFragmentSlidingtablayout = null;
    target.couponFragmentViewpager = null;
    target.couponFragmentStampImage = null;
    target.couponFragmentLinearlayout = null;
    target.couponFragmentMailLinearlayout = null;
    target.commonSearchLayoutRecyclerview = null;
    target.commonSearchLayoutLinearlayout = null;
    target.commonSearchLayoutLayout = null;
    target.couponFragmentCancelBtn = null;

    // The saved views are used here because the fragment's own fields were already nulled above.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    scanBtnView.setOnClickListener(null);
    scanBtnView = null;
    stampImageView.setOnClickListener(null);
    stampImageView = null;
    mailLinearlayoutView.setOnClickListener(null);
    mailLinearlayoutView = null;
    searchLayoutLinearlayoutView.setOnClickListener(null);
    searchLayoutLinearlayoutView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
